// Stand-in for the MongoDB driver's preferred b beside the first commit's c (own code, not the driver's).
package com.mongodb.util.a.a;

import com.mongodb.util.a.b;

public class a_2 implements b {
}

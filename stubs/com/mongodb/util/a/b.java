// Stand-in for the MongoDB driver's internal type beside the first commit's c (own code, not the driver's).
package com.mongodb.util.a;

public interface b {
}

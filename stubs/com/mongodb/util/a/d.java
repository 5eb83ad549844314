// Stand-in for the MongoDB driver's fallback b beside the first commit's c (own code, not the driver's).
package com.mongodb.util.a;

class d implements b {
}

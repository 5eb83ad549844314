/*
 * Picks one shared b at class load: an a_2 if it can be built, otherwise a d, because any
 * Throwable, linkage errors included, triggers the fallback.
 */
package com.mongodb.util.a;

public class c
{

    private static final b instance;

    public static b a()
    {
        return instance;
    }

    static 
    {
        b obj;
        try
        {
            obj = new com.mongodb.util.a.a.a_2();
        }
        catch (Throwable throwable)
        {
            obj = new d();
        }
        instance = obj;
    }
}

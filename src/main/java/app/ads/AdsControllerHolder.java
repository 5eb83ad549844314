/*
 * Holds a single AdsController, created at class load and shared through a static field.
 */
package app.ads;

class AdsControllerHolder {
     public static AdsController instance = new AdsController();

    private AdsControllerHolder(){
    }
}//end class AdsControllerHolder

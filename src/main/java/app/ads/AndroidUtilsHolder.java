/*
 * Keeps one AndroidUtils instance, created at class load, in a package-visible static field.
 */
package app.ads;

class AndroidUtilsHolder {

    static AndroidUtils androidUtils = new AndroidUtils();

    private AndroidUtilsHolder(){
    }

}//end AndroidUtilsHolder

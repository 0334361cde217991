/*
 * Static, non-final strings for a server prefix and domain, for the folders and scripts of the
 * exit, front and privacy pages, and for the LaTeX recognition endpoint; because they are
 * non-final, any code may change them at runtime.
 */
package app.calculator.listeners;

public class ServerConfig 
{
public static String urlPrefix = "http://www";
public static String siteDomain = "calculator-apps.example";
    
public static String shiningFolder = "AppsFolder";
    
public static String exitFolder = "AppsExit";
public static String exitScript = "appsexit.php";
    
public static String frontFolder = "AppsFront";
public static String frontScript = "appsfront.php";

public static String privacyFolder = "AppsPrivacy";
public static String privacyPage = "privacy_policy.html";

// LaTeX recognition (MathTask); a run may point it elsewhere with -Dlatex.url=...
public static String latexUrl = System.getProperty("latex.url", "https://api.mathpix.com/v3/latex");
}

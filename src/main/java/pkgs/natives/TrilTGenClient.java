/*
 * Declares Java entry points into a native library that the static block loads when the class is
 * initialised, so each method body runs outside the JVM. attach and openMatcherEx return an int,
 * and most other methods take an int token, so they depend on a token obtained earlier. Status
 * comes back through an int[] argument, which, unlike a plain int, lets native code write a value
 * the caller can read afterwards.
 */
package pkgs.natives;

public class TrilTGenClient
{
  public native void setTraceFile( String traceFileName );

  public native void setTraceOn();

  public native void setTraceOff();

  /**
   * mode is a Java char, so native code receives a 16-bit UTF-16 unit, not a byte.
   */
  public native int attach( char mode, String configurationFileName, int[] returnCode );

  public native void release( int matcherToken, int[] returnCode );

  public native void cleanse( int cleanserToken, String[] pdsPersonId, String[] pdsOrganizationId,
                              String[] pdsEmploymentId, String[] extractLine, int[] returnCode );

  /**
   * Takes the same mode and configuration file name as attach in place of a token.
   */
  public native void cleanseEx( char mode, String configurationFileName, String[] pdsPersonId, String[] pdsOrganizationId,
                                String[] pdsEmploymentId, String[] extractLine, int[] returnCode );

  public native void openMatcher( int matcherToken, int[] returnCode );

  public native int openMatcherEx( char mode, String configurationFileName, int[] returnCode );

  public native void closeMatcher( int matcherToken, int[] returnCode );

  public native void closeMatcherEx( int matcherToken, int[] returnCode );

  public native void addToMatchWindow( int matcherToken, String[] pdsPersonId, String[] pdsOrganizationId,
                                       String extractLine, int[] returnCode );

  public native void matchCandidate( int matcherToken, String[] pdsPersonId, String[] pdsOrganizationId,
                                     String[] pdsEmploymentId, String[] extractLine, int[] returnCode );

  public native void matchCandidateWithSuspects( int matcherToken, String[] pdsPersonId, String[] pdsOrganizationId,
                                                 String[] extractLine, String[] suspectsFile, int[] returnCode );

  public native void clearWindow( int matcherToken, int[] returnCode );

  static
  {
    // The name is mapped to a platform file name and searched on java.library.path; if loading
    // fails, UnsatisfiedLinkError leaves the class uninitialised.
    System.loadLibrary( "trilTGenClientLibrary" );
  }
}

package pkgs.natives;

import java.nio.file.*;

public class TrilTGenClientTest
{
  public static void main( String[] args ) throws Exception
  {
    var client = new TrilTGenClient();
    // One-element arrays serve as out-parameters; starting at 9 means the later checks for 0 fail
    // unless each call overwrites it.
    int[] returnCode = { 9 };
    int token = client.attach( 'C', "", returnCode );
    String[] line = { "ann" }, person = { "" }, organization = { "" };
    client.cleanse( token, person, organization, new String[ 1 ], line, returnCode );
    // Assertions run only with -ea; here cleanse must turn "ann" into "ANN" and report 0.
    assert ( line[ 0 ] + returnCode[ 0 ] ).equals( "ANN0" );
    client.addToMatchWindow( token, new String[] { "p1" }, new String[] { "o1" }, "Ann", returnCode );
    client.matchCandidate( token, person, organization, new String[ 1 ], line, returnCode );
    // The cleansed line matches the window entry added above, so its person and organization come
    // back.
    assert ( person[ 0 ] + organization[ 0 ] + returnCode[ 0 ] ).equals( "p1o10" );
    client.matchCandidateWithSuspects( token, person, organization, new String[] { "Amy" }, new String[] { "target/s" }, returnCode );
    // The suspects call writes "p1 o1 ANN" to the given file path and reports 1.
    assert Files.readString( Path.of( "target/s" ) ).equals( "p1 o1 ANN\n" ) && returnCode[ 0 ] == 1;
  }
}

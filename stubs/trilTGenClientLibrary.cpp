// A plain stand-in for the engine library: one match window, no trace.
#include <jni.h>
#include <fstream>
#include <vector>

#define NATIVE( type, name, ... ) extern "C" type Java_pkgs_natives_TrilTGenClient_##name( JNIEnv *env, jobject, ##__VA_ARGS__ )
#define J( type, name, ... ) NATIVE( type, name, __VA_ARGS__, jintArray returnCode )

struct Record
{
  std::string person, organization, line;
};
static std::vector<Record> window;

static void done( JNIEnv *env, jintArray returnCode, jint code = 0 )
{
  env->SetIntArrayRegion( returnCode, 0, 1, &code );
}

static std::string text( JNIEnv *env, jstring value, bool upper = false )
{
  auto chars = env->GetStringUTFChars( value, nullptr );
  std::string result( chars );
  env->ReleaseStringUTFChars( value, chars );
  for ( char &c : result )
    c = upper ? toupper( (unsigned char) c ) : c;
  return result;
}

#define FIRST( values, ... ) text( env, (jstring) env->GetObjectArrayElement( values, 0 ), ##__VA_ARGS__ )
#define PUT( values, value ) env->SetObjectArrayElement( values, 0, env->NewStringUTF( value.c_str() ) )

NATIVE( void, setTraceFile, jstring ) {}
NATIVE( void, setTraceOn ) {}
NATIVE( void, setTraceOff ) {}

#define OPENS( name, empty ) J( jint, name, jchar, jstring ) { empty; done( env, returnCode ); return 1; }
OPENS( attach, )
OPENS( openMatcherEx, window.clear() )

#define EMPTIES( name ) J( void, name, jint ) { window.clear(); done( env, returnCode ); }
EMPTIES( release )
EMPTIES( openMatcher )
EMPTIES( closeMatcher )
EMPTIES( closeMatcherEx )
EMPTIES( clearWindow )

#define CLEANSES( name, ... ) J( void, name, __VA_ARGS__, jobjectArray, jobjectArray, jobjectArray, jobjectArray extractLine ) \
  { PUT( extractLine, FIRST( extractLine, true ) ); done( env, returnCode ); }
CLEANSES( cleanse, jint )
CLEANSES( cleanseEx, jchar, jstring )

J( void, addToMatchWindow, jint, jobjectArray pdsPersonId, jobjectArray pdsOrganizationId, jstring extractLine )
{
  window.push_back( { FIRST( pdsPersonId ), FIRST( pdsOrganizationId ), text( env, extractLine, true ) } );
  done( env, returnCode );
}

#define MATCHES( name, suspectsFile, ... ) J( void, name, jint, jobjectArray pdsPersonId, jobjectArray pdsOrganizationId, __VA_ARGS__ ) \
{ \
  auto line = FIRST( extractLine, true ); \
  std::ofstream suspects( suspectsFile ); \
  jint code = 1; \
  for ( auto &record : window ) \
    if ( code && record.line == line ) \
    { \
      PUT( pdsPersonId, record.person ); \
      PUT( pdsOrganizationId, record.organization ); \
      code = 0; \
    } \
    else if ( record.line[0] == line[0] ) \
      suspects << record.person << ' ' << record.organization << ' ' << record.line << '\n'; \
  done( env, returnCode, code ); \
}
MATCHES( matchCandidate, "", jobjectArray, jobjectArray extractLine )
MATCHES( matchCandidateWithSuspects, FIRST( suspectsFile ), jobjectArray extractLine, jobjectArray suspectsFile )

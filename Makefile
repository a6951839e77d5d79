JAVA_HOME ?= $(abspath $(dir $(realpath $(shell which javac)))..)
test:
	javac -d target src/*/java/pkgs/natives/*.java
	g++ -shared -fPIC -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux stubs/*.cpp -o target/libtrilTGenClientLibrary.so
	java -ea -Djava.library.path=target -cp target pkgs.natives.TrilTGenClientTest

#!/usr/bin/env bash
# The start command: builds the app and the replacement server, starts the server on a loopback port and runs the
# app in Robolectric from its launcher (com.jalvilia.dev.RunApp). Commands are read from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${API_PORT:-18080}"
mvn -B -q -f stubs/server/pom.xml package < /dev/null
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt < /dev/null >/dev/null
java -jar stubs/server/target/replacement-server.jar "$port" > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 1 100); do grep -q "listening on" target/server.log 2>/dev/null && break; sleep 0.2; done
java ${JAVA_OPTS:-} --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dapi.base.url="http://127.0.0.1:$port/" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.jalvilia.dev.RunApp

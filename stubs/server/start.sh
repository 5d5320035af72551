#!/bin/sh
# Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
# Builds the stand-in server, makes its TLS material and JVM hosts file, starts it in the
# background and waits until it answers. Run from the project root:
#   stubs/server/start.sh [https-port] [http-port]
# Ports also come from STANDIN_HTTPS_PORT / STANDIN_HTTP_PORT (defaults 443 and 80).
# Output: target/stub-server (classes), target/stub-certs/{server.p12,server.pem,trust.p12}
# (password changeit), target/stub-hosts, target/stub-server.pid, target/stub-server.log.
set -e
HTTPS_PORT=${1:-${STANDIN_HTTPS_PORT:-443}}
HTTP_PORT=${2:-${STANDIN_HTTP_PORT:-80}}
OUT=target/stub-server
CERTS=target/stub-certs
PIDFILE=target/stub-server.pid
LOG=target/stub-server.log

if [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
  echo "stand-in server already running (pid $(cat "$PIDFILE"))"
  exit 0
fi
mkdir -p "$OUT" "$CERTS"
javac -d "$OUT" $(find stubs/server/src -name '*.java')

if [ ! -f "$CERTS/server.p12" ] || [ ! -f "$CERTS/trust.p12" ]; then
  rm -f "$CERTS/server.p12" "$CERTS/trust.p12" "$CERTS/server.pem"
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost, O=Stand-in server for tests" \
    -ext "SAN=dns:localhost,dns:api-common.cloudvendor.example,dns:cms-api.cloudvendor.example,dns:cms.example,ip:127.0.0.1" \
    -keystore "$CERTS/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -rfc -alias standin -keystore "$CERTS/server.p12" -storepass changeit -file "$CERTS/server.pem"
  keytool -importcert -noprompt -alias standin -file "$CERTS/server.pem" \
    -keystore "$CERTS/trust.p12" -storetype PKCS12 -storepass changeit
fi

cat > target/stub-hosts <<HOSTS
127.0.0.1 localhost
127.0.0.1 api-common.cloudvendor.example
127.0.0.1 cms-api.cloudvendor.example
127.0.0.1 cms.example
HOSTS

: > "$LOG"
nohup java -Djdk.net.hosts.file=target/stub-hosts -cp "$OUT" standin.StandInServer \
  --https-port "$HTTPS_PORT" --http-port "$HTTP_PORT" \
  --keystore "$CERTS/server.p12" --storepass changeit >> "$LOG" 2>&1 &
echo $! > "$PIDFILE"

i=0
while [ $i -lt 100 ]; do
  if grep -q "^stand-in server:" "$LOG" 2>/dev/null; then
    if ! command -v curl >/dev/null 2>&1 || curl -s -o /dev/null --cacert "$CERTS/server.pem" "https://localhost:$HTTPS_PORT/standin/state"; then
      echo "stand-in server up (pid $(cat "$PIDFILE")): https://localhost:$HTTPS_PORT, http://127.0.0.1:$HTTP_PORT, log $LOG"
      exit 0
    fi
  fi
  if ! kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
    echo "stand-in server failed to start:"; cat "$LOG"; rm -f "$PIDFILE"; exit 1
  fi
  i=$((i + 1))
  sleep 0.2
done
echo "stand-in server did not answer in 20 s, see $LOG"
exit 1

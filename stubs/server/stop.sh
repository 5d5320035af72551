#!/bin/sh
# Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
# Stops the stand-in server started by stubs/server/start.sh (run from the project root).
PIDFILE=target/stub-server.pid
if [ ! -f "$PIDFILE" ]; then echo "stand-in server not running"; exit 0; fi
PID=$(cat "$PIDFILE")
if kill "$PID" 2>/dev/null; then
  i=0
  while kill -0 "$PID" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
  echo "stand-in server stopped (pid $PID)"
else
  echo "stand-in server was not running"
fi
rm -f "$PIDFILE"

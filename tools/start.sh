#!/usr/bin/env bash
# Starts the app in Robolectric (the host here): launches the manifest's launcher activity, lets the splash
# delay pass, follows the activities it starts until one waits for the user, and prints each one's name and
# the text its views show.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -ntp test-compile org.codehaus.mojo:exec-maven-plugin:3.1.0:exec -Dexec.executable=java \
  -Dexec.classpathScope=test \
  "-Dexec.args=-Drobolectric.usePreinstrumentedJars=false -classpath %classpath org.junit.runner.JUnitCore com.ixnonia.beingdad.AppStart"

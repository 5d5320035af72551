#!/usr/bin/env bash
# Builds a small extra 'android' package for linking only. Debian's framework-res.apk is API 29;
# androidx.core (1.7+), core-splashscreen and material reference public android attributes and
# colours of API 31-35 (android:attr/lStar, android:attr/windowSplashScreen*,
# android:color/system_accent1_0 ...). res/values/public.xml gives each its real id, as listed in
# android.R$attr and android.R$color of the android-all 15 jar that Robolectric runs, so the
# linked app carries the same ids the runtime framework uses. The colour values are stand-ins
# (the real ones are dynamic): at run time the framework's own resources answer.
# Usage: build.sh OUT.apk   then: aapt2 link ... -I framework-res.apk -I OUT.apk ...
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out=$(realpath -m "${1:?usage: build.sh OUT.apk}")
mkdir -p "$(dirname "$out")"
# aapt v1: -x makes extending (package id 0x01) resource ids, as the framework package has.
aapt package -f -x -M "$here/AndroidManifest.xml" -S "$here/res" -F "$out"

#!/bin/bash
# Build step run by Maven at generate-sources: unpacks the AAR dependencies' classes, fetches the
# Cordova framework's Java sources from npm, and has aapt write R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
CORDOVA_VERSION="$1"
T=target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

# AARs: classes.jar (and libs/*.jar) into the class folder of their scope, res/ kept for aapt.
unpack() { # $1: folder of .aar files, $2: class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -e "$dir/.unpacked" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
      done
      touch "$dir/.unpacked"
    fi
  done
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes

# Cordova's Java framework, from the cordova-android npm package.
if [ ! -d $T/generated-sources/cordova/org ]; then
  mkdir -p $T/cordova $T/generated-sources/cordova
  (cd $T/cordova && npm pack --silent "cordova-android@$CORDOVA_VERSION" >/dev/null && tar xzf cordova-android-*.tgz)
  cp -r $T/cordova/package/framework/src/. $T/generated-sources/cordova/
fi

# Resources: the app's and the AARs', one R per package.
res=(-S src/main/res)
pkgs=app.ui
for dir in $T/aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$pkg"
  fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I $FRAMEWORK_RES -J $T/generated-sources/r -F $T/resources.ap_

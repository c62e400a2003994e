#!/bin/sh
# Does what the Android Gradle plugin would do for this Maven build: unpacks the AARs, puts their classes on the
# class path, compiles src/main/res with every library's res/ through Debian's aapt (resource ids pinned to the
# first commit's R.java), and writes Robolectric's test_config.properties.
# Usage: android-res.sh <project dir> <build dir>
set -e
P=$1; B=$2; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/public-res/values"
for kind in aars test-aars; do
  for a in "$B/$kind"/*.aar; do
    [ -e "$a" ] || continue
    d="$B/aar/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$a" -d "$d"
      out="$B/classes"; [ "$kind" = test-aars ] && out="$B/test-classes"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out" || true; done
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*/values*' -exec perl -pi -e 's/<id name=/<item type="id" name=/g; s/<attr name="android:lStar"\/>//g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g' {} +
        find "$d/res" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      fi
    fi
  done
done
# public.xml: every resource that src/main/res creates keeps the id that R.java gives it
perl "$P/src/build/public-xml.pl" "$P/src/main/java/com/synolin/app/R.java" "$P/src/main/res" > "$B/public-res/values/public.xml"
S=""; PKGS=""
for d in "$B"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  case "$d" in */aar/monitor-*|*/aar/espresso-*) continue;; esac
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
rm -rf "$B/generated-sources/r" "$B/resources.ap_"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$P/src/main/AndroidManifest.xml" \
  -S "$B/public-res" -S "$P/src/main/res" $S -I "$FW" -J "$B/generated-sources/r" -F "$B/resources.ap_" \
  --custom-package com.synolin.app --extra-packages "${PKGS#:}" 2>&1 | grep -v 'nothing matches overlay file' || true
[ -f "$B/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
rm -f "$B/generated-sources/r/com/synolin/app/R.java"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$B/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_custom_package=com.synolin.app
EOP

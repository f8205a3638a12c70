#!/bin/sh
# Compiles the app's res/ together with the res/ of every unpacked AAR, generates R.java for the
# app package and every library package, writes the resource apk and Robolectric's test_config.properties.
# Usage: tools/android-prep.sh <basedir> <build-dir> <java.home>
set -eu
BASE=$1
OUT=$2
JAR=$3/bin/jar
AARS=$OUT/aars

# 1. unpack each AAR copied by maven-dependency-plugin into its own folder, and put its classes.jar
#    (and libs/*.jar) into target/classes (main AARs) or target/test-classes (test AARs)
unpack() { # $1 = folder of .aar files, $2 = where the classes go, $3 = where the AARs are unpacked
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$3/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && "$JAR" xf "$f")
      # aapt 1 (Debian) vs. AAR resources written for aapt2: rewrite <id name=".."/> as
      # <item type="id" name=".."/>, and drop format= from re-declared android: attributes
      for x in "$d"/res/values*/*.xml; do
        [ -e "$x" ] || continue
        sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$x"
      done
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      (cd "$2" && "$JAR" xf "$j")
    done
  done
}
unpack "$OUT/aar-files/main" "$OUT/classes" "$AARS"
unpack "$OUT/aar-files/test" "$OUT/test-classes" "$OUT/test-aars"
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# 2. aapt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

RES="-S $BASE/src/main/res"            # the app's res first: it wins over the libraries (left to right)
PKGS=""
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  if [ -s "$d/R.txt" ]; then             # only libraries that have resources need an R class
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && PKGS="$PKGS $p"
  fi
done
PKGS=$(printf '%s\n' $PKGS | sort -u | tr '\n' ':' | sed 's/:$//')

GEN=$OUT/generated-sources/aapt
TCFG=$OUT/generated-test-resources/aapt/com/android/tools
mkdir -p "$GEN" "$TCFG"
APK=$OUT/resources.ap_

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  $RES \
  -J "$GEN" \
  --extra-packages "$PKGS" \
  -F "$APK"

cat > "$TCFG/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.example.appwardskitchenscreenca
EOP
echo "aapt: R for com.example.appwardskitchenscreenca + $(echo "$PKGS" | tr ':' ' ' | wc -w) library packages; apk $APK"

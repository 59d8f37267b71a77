#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to target/aars/{main,test}.
#  1. unpacks each AAR to target/aars/unpacked/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test AARs): Maven puts no AAR on a class path;
#  2. compiles the app's res/ with every AAR's res/ using Debian's aapt (v1) against framework-res.apk,
#     writing target/resources.ap_ and R.java for the app package and for each library package
#     that has resources (library code reads its own R, e.g. androidx.compose.ui.R$string);
#  3. writes target/classes/com/android/tools/test_config.properties, where Robolectric finds them.
#
#  4. drops the generated R.java of each package whose R.java the sources hold.
#
# usage: aapt.sh <project basedir> <project build dir>
set -euo pipefail

BASE=$1
OUT=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
UNPACKED=$OUT/aars/unpacked

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1. unpack AARs -------------------------------------------------------------------------
FRAMEWORK_LIST=$OUT/aars/framework-resources.txt   # type/name, e.g. attr/textSize, color/black
mkdir -p "$OUT/aars"
aapt dump resources "$FRAMEWORK_RES" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' \
  | sed 's/.* android://' | sort -u > "$FRAMEWORK_LIST"
unpack() { # <zip> <dir>: unzip if installed (fast), else the JDK's jar tool (0.3 s a call)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
for scope in main test; do
  classes=$OUT/classes; [ $scope = test ] && classes=$OUT/test-classes
  for aar in "$OUT"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    dir=$UNPACKED/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && unpack "$aar" "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unpack "$jar" "$classes"
      done
      # aapt v1 against API 29's framework-res: rewrite what it can't read (see fix-aar-res.py);
      # folders for API 30 and later name framework resources it lacks: the base versions stand in
      [ -d "$dir/res" ] && find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
      [ -d "$dir/res" ] && python3 "$BASE/src/build/fix-aar-res.py" "$FRAMEWORK_LIST" "$dir/res"
      touch "$dir/.done"
    fi
  done
done
# AARs' META-INF/MANIFEST.MF would otherwise be the last one unpacked; harmless, but keep it tidy
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# ---- 2. aapt ---------------------------------------------------------------------------------
res_args=(-S "$BASE/src/main/res")
packages=()
for dir in "$UNPACKED"/*/; do
  dir=${dir%/}
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # a library whose R.txt is not empty has code that references its own R class
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# the libraries' assets (e.g. libphonenumber's metadata) travel in the .ap_ beside the app's own
ASSETS=$OUT/aars/assets; rm -rf "$ASSETS" && mkdir -p "$ASSETS"
for dir in "$UNPACKED"/*/assets; do [ -d "$dir" ] && cp -r "$dir"/. "$ASSETS"/; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets"/. "$ASSETS"/
asset_args=(-A "$ASSETS")

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"

# the first commit holds R.java for some packages (the app's among them), with the ids its code uses;
# public.xml gives the resources those same ids, and each R class is built once: the committed copy
for r in $(cd "$BASE/src/main/java" && find . -name R.java); do rm -f "$GEN/$r"; done

# ---- 3. test_config.properties ---------------------------------------------------------------
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
mkdir -p "$OUT/classes/com/android/tools"
cat > "$OUT/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
EOF
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg and ${#packages[@]} library packages -> $APK"

#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.  Usage: android-res.sh <basedir> <build-dir>
# Expects maven-dependency-plugin copy-dependencies to have put the .aar files into <build-dir>/aars (main, compile scope)
# and <build-dir>/test-aars (test/runtime scope, e.g. androidx.test:monitor).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); T=${2:-$BASE/target}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# unzip each .aar into a directory named after the file (aars/x-1.0.aar -> aars/x-1.0/)
for f in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}; [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
done

# put an AAR's classes.jar and libs/*.jar on a class path by unzipping into a classes dir
add_jars() { local aar=$1 dest=$2 j
  for j in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest" || true
  done
}

# guard: every support-library AAR must be 28.0.0 (Central serves no other mix that works with appcompat 28)
bad=$(ls "$T"/aars | grep '^com\.android\.support\..*\.aar$' | grep -v -- '-28\.0\.0\.aar$' || true)
[ -z "$bad" ] || { echo "non-28.0.0 support libs: $bad" >&2; exit 1; }

res=(-S "$BASE/src/main/res")     # app first: leftmost -S wins
pkgs=()
for aar in "$T"/aars/*/; do
  aar=${aar%/}
  add_jars "$aar" "$T/classes"
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  # an R class is needed only for libraries that have/use resources (non-empty R.txt)
  if [ -s "$aar/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in "$T"/test-aars/*/; do   # test-aars also holds the compile-scope AARs: skip those
  aar=${aar%/}; [ -d "$aar" ] && [ ! -e "$T/aars/${aar##*/}.aar" ] && add_jars "$aar" "$T/test-classes"
done

assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${res[@]}" "${assets[@]}" "${extra[@]}" \
  -J "$GEN" \
  -F "$T/resources.ap_"

# Robolectric "build system API" config (read from the test class path)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
PROPS

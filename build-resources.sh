#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars, puts their classes on the class path and runs
# aapt over the app's and their resources: R.java for each package, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out=target
res=(-S src/main/res)
packages=()
for aar in "$out"/aars/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  # Robolectric's own AARs (androidx.test) belong to the tests alone.
  case "$(basename "$aar")" in androidx.test*) classes="$out/test-classes" ;; *) classes="$out/aar-classes" ;; esac
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [ "$classes" = "$out/aar-classes" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# Kotlin reads the library classes from aar-classes: in its own output folder it misses nested
# classes. javac and the tests read them from classes.
mkdir -p "$out/classes" && cp -r "$out/aar-classes/." "$out/classes/"
mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -A "$out/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) in generate-sources. Unpacks the classes of the AARs that
# copy-dependencies put in target/aar/{main,test} into target/classes and target/test-classes, then
# links the app's resources with each AAR's through Debian's aapt: R for the app and each library
# package in target/generated-sources/r, and target/resources.apk, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/target"
unpack() { # $1: folder of AARs, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack aar/main classes
unpack aar/test test-classes
res=() packages=()
for dir in aar/main/*/; do
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"); fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk

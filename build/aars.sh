#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class paths
# and runs aapt over the app's and the AARs' resources to make R and target/resources.ap_.
set -e
T=target
X=$T/aars/x
rm -rf "$X" && mkdir -p "$X" $T/classes $T/test-classes $T/generated-sources/r
RES=()
PKGS=com.alnevia.base
for scope in compile test; do
  [ -d $T/aars/$scope ] || continue
  dest=$T/classes
  [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$X/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d $dest -x 'META-INF/*' || [ $? = 11 ]; }
    done
    if [ $scope = compile ]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
    fi
  done
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$PKGS"

#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks each AAR that the build copied to target/aar
# (its classes.jar into target/classes, its res/ for aapt), then compiles src/main/res with Debian's
# aapt into the R classes of the app's packages and of each library (target/generated-sources/r) and
# into target/res.apk, and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r" "$target/aar-x"
res=()
[ -d "$base/src/main/res" ] && res+=(-S "$base/src/main/res")
pkgs=com.bralalin.ft:cn.lorreren.octopus.aspirit:cn.lorreren.octopus.moboxclippicture
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-x/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/res.apk" --extra-packages "$pkgs"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/res.apk
android_merged_assets=$base/src/main/assets
PROPS

#!/usr/bin/env bash
# Run by the pom in generate-sources. Maven puts no AAR on a class path, so this unpacks the app's AARs
# (arg 1) into target/classes and the test-only ones (arg 2) into target/test-aar-classes, has aapt make
# R for the app and for each AAR from their resources, and tells Robolectric where the manifest and the
# resources are.
set -e
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
packages=()
n=0
unpack() { # aar, classes folder
    n=$((n + 1))
    dir=$t/aar/$n
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
}
IFS=: read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
    unpack "$aar" "$t/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
IFS=: read -ra aars <<< "$2"
for aar in "${aars[@]}"; do
    unpack "$aar" "$t/test-aar-classes"
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -m -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.sellario.livetvallchannels
PROPERTIES

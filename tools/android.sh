#!/usr/bin/env bash
# Build step for the Android parts that Maven can't handle: unpacks the AARs that Maven resolved
# (their classes into the class path folders), packages the app's resources with theirs through
# Debian's aapt into R classes (the app's with constant ids) and the resources file that
# Robolectric reads, and tells Robolectric where the manifest and that file are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$target/test-classes/com/android/tools" "$gen"
res=()
packages=()
for kind in main test; do
	out=$classes
	[ "$kind" = test ] && out=$target/test-classes
	for aar in "$target/aars/$kind"/*.aar; do
		[ -e "$aar" ] || continue
		dir=$target/aar/$(basename "$aar" .aar)
		if [ ! -e "$dir/.unpacked" ]; then
			rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
			for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
				[ -e "$jar" ] && unzip -qo "$jar" -d "$out"
			done
			touch "$dir/.unpacked"
		fi
		if [ "$kind" = main ] && [ -s "$dir/R.txt" ]; then
			[ -d "$dir/res" ] && res+=(-S "$dir/res")
			packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
		fi
	done
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
	--extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn --release 17 -d "$classes" $(find "$gen" -name R.java)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvovia.authenticator
PROPERTIES

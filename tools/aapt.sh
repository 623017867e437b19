#!/usr/bin/env bash
# Runs the app's manifest and res through Debian's aapt: com.ellerix.app.R into GEN, the compiled
# resources into TARGET/resources.ap_, and the paths Robolectric reads into test_config.properties.
# Usage: bash tools/aapt.sh FRAMEWORK_RES_APK GEN TARGET
set -e
mkdir -p "$2" "$3/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -I "$1" -J "$2" -F "$3/resources.ap_"
cat > "$3/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$3/resources.ap_
android_custom_package=com.ellerix.app
PROPS

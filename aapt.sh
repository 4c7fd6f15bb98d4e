#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, makes R with Debian's aapt from the app's and
# the AARs' resources, and puts each AAR's classes on the class path (androidx.test's on the tests').
# Also makes the service stand-in's certificate for service.example, which the tests trust.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes
[ -f $T/service.p12 ] || keytool -genkeypair -keyalg RSA -alias service -dname CN=service.example \
    -ext san=dns:service.example -validity 3650 -keystore $T/service.p12 -storetype PKCS12 -storepass service
res=() pkgs=()
for aar in $T/aar/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$aar")")
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs+=("$p")
    out=$T/classes
    case "$(basename "$aar")" in androidx.test.*) out=$T/test-classes ;; esac
    [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "../aar/$(basename "$d")/classes.jar")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_

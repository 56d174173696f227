#!/bin/bash
# Run by the build: unpacks the AARs that copy-dependencies put in target/aar (their classes into
# target/classes) and links the app's res with theirs into target/resources.apk, the library R
# classes going to target/gen. The app's own R is src/main/java/com/melritix/zhhz/R.java.
set -e
cd target
mkdir -p classes gen
res=() pkgs=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../${aar#aar/}")
    [ -f "$dir/classes.jar" ] && (cd classes && jar xf "../$dir/classes.jar")
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.apk
rm gen/com/melritix/zhhz/R.java

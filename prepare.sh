#!/usr/bin/env bash
# Fetches the AARs that Maven can't put on a class path, merges their classes.jar into
# target/aar/aars.jar (a system dependency of pom.xml), and runs Debian's aapt on src/main/res and
# the AARs' resources: R.java for the app and every library, the resource package, and the
# test_config.properties through which Robolectric finds them. Run it before mvn.
set -euo pipefail
cd "$(dirname "$0")"
AARS="androidx.appcompat:appcompat:1.3.1 androidx.appcompat:appcompat-resources:1.3.1
androidx.core:core:1.5.0 androidx.core:core-ktx:1.2.0 androidx.activity:activity:1.2.4
androidx.activity:activity-ktx:1.2.2 androidx.fragment:fragment:1.3.6
androidx.lifecycle:lifecycle-runtime:2.6.1 androidx.lifecycle:lifecycle-runtime-ktx:2.6.1
androidx.lifecycle:lifecycle-viewmodel:2.6.1 androidx.lifecycle:lifecycle-viewmodel-ktx:2.6.1
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.6.1 androidx.lifecycle:lifecycle-livedata:2.6.1
androidx.lifecycle:lifecycle-livedata-core:2.6.1 androidx.savedstate:savedstate:1.2.1
androidx.savedstate:savedstate-ktx:1.1.0 androidx.recyclerview:recyclerview:1.2.1
androidx.arch.core:core-runtime:2.2.0 androidx.annotation:annotation-experimental:1.0.0
androidx.cursoradapter:cursoradapter:1.0.0 androidx.customview:customview:1.0.0
androidx.drawerlayout:drawerlayout:1.0.0 androidx.interpolator:interpolator:1.0.0
androidx.loader:loader:1.0.0 androidx.viewpager:viewpager:1.0.0
androidx.vectordrawable:vectordrawable:1.1.0 androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.1 androidx.profileinstaller:profileinstaller:1.3.0
androidx.startup:startup-runtime:1.1.1 androidx.tracing:tracing:1.0.0
androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:viewbinding:9.0.0
com.android.billingclient:billing:5.1.0 com.google.dagger:hilt-android:2.35 androidx.test:monitor:1.8.0"
out=target/aar
rm -rf "$out" target/generated-sources/r target/test-config && mkdir -p "$out/classes" target/generated-sources/r
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aars</artifactId>'
  echo '<version>1</version><build><plugins><plugin><groupId>org.apache.maven.plugins</groupId>'
  echo '<artifactId>maven-dependency-plugin</artifactId><version>3.6.1</version><configuration><artifactItems>'
  for a in $AARS; do
    IFS=: read -r g n v <<< "$a"
    echo "<artifactItem><groupId>$g</groupId><artifactId>$n</artifactId><version>$v</version><type>aar</type></artifactItem>"
  done
  echo '</artifactItems></configuration></plugin></plugins></build></project>'
} > "$out/pom.xml"
mvn -q -B -f "$out/pom.xml" dependency:copy -DoutputDirectory=files
res=() packages=()
for f in "$out"/files/*.aar; do
  d="$out/$(basename "$f" .aar)"
  unzip -q "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes" -x META-INF/MANIFEST.MF
  if [ -d "$d/res" ]; then
    # aapt v1 takes no <id name="x"/> tag where it expects an item
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
jar cf "$out/aars.jar" -C "$out/classes" .
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/app.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
mkdir -p target/test-config/com/android/tools
cat > target/test-config/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velveza.base
EOF

# Links the app's resources at the ids that R.java gives them into target/resources.ap_,
# and unpacks the classes of androidx.test:monitor for the tests.
# $1: the android-all jar to link against; $2: the androidx.test:monitor AAR.
set -e
mkdir -p target/ids/values target/monitor
awk 'BEGIN { print "<resources>" }
  $4 == "class" { type = $5 }
  $5 == "=" { sub(";", "", $6); printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, $4, $6 }
  END { print "</resources>" }' src/main/java/in/solviren/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I "$1" -F target/resources.ap_
unzip -o -q "$2" classes.jar -d target/monitor

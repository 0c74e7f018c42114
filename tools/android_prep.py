#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (stdlib-only Python 3).

Run by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin
copied every AAR into target/aar/main/*.aar (compile scope) and target/aar/test/*.aar
(test scope). It:
  1. explodes each AAR and unzips its classes.jar (+ libs/*.jar) into target/classes
     (main) or target/test-classes (test), so kotlinc, javac and surefire see them;
  2. writes target/android/AndroidManifest.xml: the app manifest plus the <activity>
     entries of the library manifests (androidx.test:core, ui-test-manifest); library
     providers/receivers/permissions are NOT merged (no androidx.startup initializers);
  3. copies library res/ to target/android/libres/, rewriting what Debian's aapt (v1,
     framework API 29) cannot read: <id name=.../>, android: attrs newer than API 29;
  4. runs aapt: R.java for the app package and for every library package that has
     resources (--extra-packages), and the resource APK target/android/resources.ap_;
     then checks every library's R.txt symbol exists in its generated R class and adds
     the ones aapt could not produce (styleable index of a stripped android: attr);
  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
  6. compiles src/main/cpp/*.c into target/lib<NATIVE_LIB>.so with gcc (zstd, libcrypto);
  7. mirrors src/main/java into target/app-src (symlinks), leaving out the files that the
     pom's not.built list names (one per line: path relative to src/main/java, then a reason).
Environment: PROJECT_DIR BUILD_DIR APP_PACKAGE [JDK_HOME] [FRAMEWORK_RES] [MIN_SDK]
             [TARGET_SDK] [NATIVE_LIB] [NOT_BUILT] [ALSO_BUILT]
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET
from pathlib import Path

A = "http://schemas.android.com/apk/res/android"
ENV = os.environ
PROJECT = Path(ENV["PROJECT_DIR"])
BUILD = Path(ENV["BUILD_DIR"])
APP_PKG = ENV["APP_PACKAGE"]
FRAMEWORK_RES = ENV.get("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MIN_SDK = ENV.get("MIN_SDK", "21")
TARGET_SDK = ENV.get("TARGET_SDK", "35")
NATIVE_LIB = ENV.get("NATIVE_LIB", "LanriLio")
AAR = BUILD / "aar"
OUT = BUILD / "android"
GEN = BUILD / "generated-sources" / "r"


def die(msg):
    print("android_prep: " + msg, file=sys.stderr)
    sys.exit(1)


if not shutil.which("aapt") or not Path(FRAMEWORK_RES).is_file():
    die("need Debian packages aapt and android-framework-res: apt-get install -y aapt android-framework-res")


# ---- 1. explode AARs, put their classes on the class path ------------------------------------
def explode(scope):
    dirs = []
    for f in sorted((AAR / scope).glob("*.aar")):
        d = f.with_suffix("")
        if not d.is_dir() or f.stat().st_mtime > d.stat().st_mtime:
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(f) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


def unjar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n in ("META-INF/MANIFEST.MF", "module-info.class") or n.startswith("META-INF/versions/"):
                continue
            target = dest / n
            target.parent.mkdir(parents=True, exist_ok=True)
            with z.open(n) as src, open(target, "wb") as dst:
                shutil.copyfileobj(src, dst)


main_aars, test_aars = explode("main"), explode("test")
for dirs, dest in ((main_aars, BUILD / "classes"), (test_aars, BUILD / "test-classes")):
    stamp = dest / ".aar-classes.stamp"  # lives in the output dir: gone when the dir is cleaned
    if stamp.exists() and (PROJECT / "pom.xml").stat().st_mtime < stamp.stat().st_mtime:
        continue
    dest.mkdir(parents=True, exist_ok=True)
    for d in dirs:
        for jar in [d / "classes.jar", *sorted((d / "libs").glob("*.jar"))]:
            if jar.is_file():
                unjar(jar, dest)
    stamp.touch()


# ---- aapt v1 + framework-res API 29 cannot read some newer resource XML: rewrite it ----------
dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_RES], capture_output=True, text=True, check=True).stdout
fw_attrs = set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+): flags=0x40000000", dump))

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>|<id\s+name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR_DECL = re.compile(r'<attr\s+name="android:(\w+)"\s*/>')
ANDROID_STYLE_ITEM = re.compile(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', re.S)
ANDROID_XML_ATTR = re.compile(r'\s(?:android):(\w+)="[^"]*"')
AAPT2_ONLY = re.compile(r"<(macro|overlayable|staging-public-group|staging-public-group-final)\b.*?</\1>", re.S)


def fix_values(text):
    text = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), text)
    text = ANDROID_ATTR_DECL.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
    text = ANDROID_STYLE_ITEM.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
    return AAPT2_ONLY.sub("", text)


def fix_xml(text):  # color/, drawable/, layout/ ...: drop android: attributes unknown to API 29
    return ANDROID_XML_ATTR.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)


# ---- 2. merged manifest ----------------------------------------------------------------------
ET.register_namespace("android", A)
OUT.mkdir(parents=True, exist_ok=True)
app = (PROJECT / "src/main/AndroidManifest.xml").read_text(encoding="utf-8")
if "<uses-sdk" not in app:
    app = re.sub(r"(<manifest\b[^>]*>)",
                 r'\1\n    <uses-sdk android:minSdkVersion="%s" android:targetSdkVersion="%s" />' % (MIN_SDK, TARGET_SDK),
                 app, count=1)
libs = []  # (dir, package)
acts = []
for d in main_aars + test_aars:
    mf = d / "AndroidManifest.xml"
    if not mf.is_file():
        continue
    root = ET.parse(mf).getroot()
    pkg = root.get("package")
    libs.append((d, pkg))
    for a in root.iter("activity"):
        name = a.get("{%s}name" % A)
        if name.startswith("."):
            name = pkg + name
        elif "." not in name:
            name = pkg + "." + name
        a.set("{%s}name" % A, name)
        if '"%s"' % name not in app:
            acts.append(ET.tostring(a, encoding="unicode").strip())
if acts:
    app = re.sub(r"<application\b([^>]*?)/>", r"<application\1></application>", app, count=1)
    app = app.replace("</application>", "\n".join(acts) + "\n    </application>", 1)
(OUT / "AndroidManifest.xml").write_text(fix_xml(app), encoding="utf-8")  # API 30+ manifest attrs dropped


# ---- 3. library resources, rewritten for aapt v1 / framework API 29 (see fix_values/fix_xml) ---
libres = OUT / "libres"
shutil.rmtree(libres, ignore_errors=True)
res_args = ["-S", str(PROJECT / "src/main/res")] if (PROJECT / "src/main/res").is_dir() else []
extra = []
for d, pkg in libs:
    res = d / "res"
    if res.is_dir() and any(res.iterdir()):
        dst = libres / d.name
        for f in res.rglob("*"):
            if f.is_file():
                t = dst / f.relative_to(res)
                t.parent.mkdir(parents=True, exist_ok=True)
                if f.suffix == ".xml":
                    txt = f.read_text(encoding="utf-8")
                    t.write_text(fix_values(txt) if f.parent.name.startswith("values") else fix_xml(txt), encoding="utf-8")
                else:
                    shutil.copyfile(f, t)
        res_args += ["-S", str(dst)]
    rtxt = d / "R.txt"
    if rtxt.is_file() and rtxt.stat().st_size > 0 and pkg != APP_PKG and pkg not in extra:
        extra.append(pkg)


# ---- 4. aapt -> R.java (app + libraries) and the resource APK --------------------------------
shutil.rmtree(GEN, ignore_errors=True)
GEN.mkdir(parents=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", str(OUT / "AndroidManifest.xml"), "-I", FRAMEWORK_RES, *res_args,
       "--custom-package", APP_PKG, "-J", str(GEN), "--output-text-symbols", str(OUT),
       "-F", str(OUT / "resources.ap_")]
if (PROJECT / "src/main/assets").is_dir():
    cmd += ["-A", str(PROJECT / "src/main/assets")]
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
subprocess.run(cmd, check=True)

# every symbol a library's code may reference (its R.txt) must exist in its R class
patched = 0
for d, pkg in libs:
    rtxt = d / "R.txt"
    if pkg not in extra:
        continue
    rjava = GEN / pkg.replace(".", "/") / "R.java"
    src = rjava.read_text(encoding="utf-8")
    classes = {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", src, re.S):
        classes[m.group(1)] = dict(re.findall(r"public static (?:final )?int(?:\[\])? (\w+)\s*=\s*([^;]+);", m.group(2), re.S))
    adds = {}
    for line in rtxt.read_text(encoding="utf-8").splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        jtype, rtype, name = parts[0], parts[1], parts[2]
        if name in classes.get(rtype, {}):
            continue
        if jtype == "int" and rtype == "styleable":
            # index of a stripped android: attr (e.g. ColorStateListItem_android_lStar): alias the app attr
            alt = re.sub(r"_android_", "_", name)
            value = classes.get("styleable", {}).get(alt, "0")
        elif jtype == "int[]":
            value = "new int[0]"
        else:
            value = "0"
        adds.setdefault(rtype, []).append("        public static %s %s = %s;" % ("int[]" if jtype == "int[]" else "int", name, value))
    for rtype, fields in adds.items():
        patched += len(fields)
        if rtype in classes:
            src = src.replace("public static final class %s {" % rtype, "public static final class %s {\n%s" % (rtype, "\n".join(fields)), 1)
        else:
            src = src.rstrip().rstrip("}") + "    public static final class %s {\n%s\n    }\n}\n" % (rtype, "\n".join(fields))
    if adds:
        rjava.write_text(src, encoding="utf-8")


# ---- 5. Robolectric's test_config.properties (what AGP writes) ------------------------------
assets = OUT / "assets"
shutil.rmtree(assets, ignore_errors=True)
if (PROJECT / "src/main/assets").is_dir():
    shutil.copytree(PROJECT / "src/main/assets", assets)
assets.mkdir(exist_ok=True)
cfg = BUILD / "test-classes/com/android/tools"
cfg.mkdir(parents=True, exist_ok=True)
(cfg / "test_config.properties").write_text(
    "android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
    % (OUT / "AndroidManifest.xml", assets, OUT / "resources.ap_", APP_PKG))


# ---- 6. JNI library ----------------------------------------------------------------------------
csrc = sorted(str(p) for p in (PROJECT / "src/main/cpp").glob("*.c"))
if csrc:
    jdk = Path(ENV.get("JDK_HOME") or Path(os.path.realpath(shutil.which("javac"))).parents[1])
    subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", str(jdk / "include"), "-I", str(jdk / "include/linux"),
                    "-o", str(BUILD / ("lib%s.so" % NATIVE_LIB)), *csrc, "-lzstd", "-lcrypto"], check=True)


# ---- 7. the sources that are built: src/main/java less the pom's not.built list ----------------
skip = {line.split()[0] for line in ENV.get("NOT_BUILT", "").splitlines() if line.strip()}
skip -= set(ENV.get("ALSO_BUILT", "").split())  # -Dalso.built="a.java b.kt": try listed files
srcroot, mirror = PROJECT / "src/main/java", BUILD / "app-src"
shutil.rmtree(mirror, ignore_errors=True)
for f in sorted(srcroot.rglob("*")):
    rel = f.relative_to(srcroot).as_posix()
    if f.is_file() and rel not in skip:
        (mirror / rel).parent.mkdir(parents=True, exist_ok=True)
        (mirror / rel).symlink_to(f)

print("android_prep: %d main + %d test AARs; R for %s + %d library packages; %d R fields patched"
      % (len(main_aars), len(test_aars), APP_PKG, len(extra), patched))

#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the class path and makes R and the resource APK with Debian's aapt.

Usage: resources.py TARGET_DIR TOOLS_CLASSPATH (Maven's target/, with the AARs copied to TARGET_DIR/aars;
the class path of build/Jetify.java).
Debian's aapt reads recent AARs' res/ only after a small rewrite of copies of them, done here.
ARouter's runtime and SmartRefreshLayout's kernel name the support library: they are jetified, as an Android build does.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
classes = os.path.join(target, "classes")
work = os.path.join(target, "aar")
framework = "/usr/share/android-framework-res/framework-res.apk"
# The R packages the code imports besides the manifest's own.
packages_file = os.path.join(base, "build", "r-packages.txt")
tools = sys.argv[2]
jetified = ("arouter-api-", "refresh-layout-kernel-")


def jetify(data):
    src, out = os.path.join(target, "jetify-in.jar"), os.path.join(target, "jetify-out.jar")
    open(src, "wb").write(data)
    subprocess.run(["java", "-cp", tools, os.path.join(base, "build", "Jetify.java"), src, out], check=True)
    return open(out, "rb").read()


def unpack_jar(data, into):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith(".class") or re.match(r"META-INF/[^/]+\.kotlin_module$", name):
                jar.extract(name, into)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                data = z.read(jar)
                unpack_jar(jetify(data) if name.startswith(jetified) else data, classes)
            if "R.txt" in names and z.read("R.txt").strip():
                manifest = z.read("AndroidManifest.xml").decode()
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            out = os.path.join(work, name)
            for n in res:
                if re.match(r"res/[^/]+-v3\d(-|/)", n):
                    continue
                z.extract(n, out)
            res_dirs.append(os.path.join(out, "res"))
    # macros are inlined, then dropped
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            for m, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m] = v
    ids = set()
    app_res = os.path.join(base, "src", "main", "res")
    for d in res_dirs + [app_res]:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', text))
            if d == app_res:
                continue
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], new)
            new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
            if "/values" in f:
                new = fix_values(new)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    id_res = os.path.join(work, "ids", "res")
    os.makedirs(os.path.join(id_res, "values"))
    with open(os.path.join(id_res, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    packages += [l.strip() for l in open(packages_file) if l.strip() and not l.startswith("#")]
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(sorted(set(packages)))]
    for d in [app_res] + res_dirs + [id_res]:
        cmd += ["-S", d]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    # Robolectric finds the app through this file on the test class path.
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=com.android.dctsrjo.zuctsbanana\n")


main()

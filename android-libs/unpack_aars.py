#!/usr/bin/env python3
"""Unpacks the aars that maven-dependency-plugin copied to TARGET/aars:
classes.jar and libs/*.jar into TARGET/classes (the module's jar), and res/, AndroidManifest.xml, R.txt
and assets/ into TARGET/aar/<name>/, with the res patched so that Debian's aapt (v1, API 29) reads it.
An aar whose classes use the old support library (android.support.v7 and the like) is jetified first
(Jetify.java, with the jetifier jars copied to TARGET/jetifier), as the Android build does."""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
out_classes = os.path.join(target, 'classes')
out_aar = os.path.join(target, 'aar')
stamp = os.path.join(out_aar, '.unpacked')
# what was unpacked, and by which version of this script
names = '\n'.join(os.path.basename(a) for a in aars) + '\n' + hashlib.md5(open(__file__, 'rb').read()).hexdigest()
if os.path.exists(stamp) and open(stamp).read() == names and os.path.isdir(out_classes):
    sys.exit(0)
shutil.rmtree(out_aar, ignore_errors=True)
os.makedirs(out_classes, exist_ok=True)

SKIP = re.compile(r'^(module-info\.class|META-INF/(MANIFEST\.MF|[^/]*\.(SF|RSA|DSA)))$')


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            if e.is_dir() or SKIP.match(e.filename) or e.filename.startswith('META-INF/versions/'):
                continue
            dest = os.path.join(out_classes, e.filename)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jar.read(e))


def too_new(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return m and int(m.group(1)) >= 30


def jetified(aar):
    """The aar itself, or for one whose classes use the support library and not yet AndroidX, its jetified copy."""
    with zipfile.ZipFile(aar) as z:
        if 'classes.jar' not in z.namelist():
            return aar
        with zipfile.ZipFile(io.BytesIO(z.read('classes.jar'))) as jar:
            classes = b''.join(jar.read(e) for e in jar.namelist() if e.endswith('.class'))
            if b'android/support/' not in classes or b'androidx/' in classes:
                return aar
    out = os.path.join(target, 'jetified', os.path.basename(aar))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    jars = os.pathsep.join(glob.glob(os.path.join(target, 'jetifier', '*.jar')))
    subprocess.run(['java', '-cp', jars, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'Jetify.java'), aar, out], check=True)
    return out


macros, percents = {}, {}
for aar in aars:
    name = os.path.basename(aar)[:-4]
    base = os.path.join(out_aar, name)
    with zipfile.ZipFile(jetified(aar)) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir():
                continue
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unjar(z.read(e))
            elif n in ('AndroidManifest.xml', 'R.txt') or n.startswith('assets/') or \
                    (n.startswith('res/') and not too_new(n.split('/')[1])):
                dest = os.path.join(base, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as f:
                    f.write(z.read(e))

# Patch the res for aapt v1.
xmls = glob.glob(os.path.join(out_aar, '*', 'res', '*', '*.xml'))
for p in xmls:
    s = open(p, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
        macros[m.group(1)] = m.group(2).strip()
    for m in re.finditer(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', s):
        percents[m.group(1)] = m.group(2)


def styleable(m):
    seen, out = set(), []
    body = re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S)
    for a in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', body, re.S):
        n = re.search(r'name="([^"]+)"', a).group(1)
        if n in seen:
            continue
        seen.add(n)
        if n.startswith('android:'):
            a = re.sub(r'\s+format="[^"]*"', '', a)
        out.append(a)
    return m.group(1) + '\n'.join(out) + m.group(3)


for p in xmls:
    s0 = s = open(p, encoding='utf-8').read()
    s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, s, flags=re.S)
    s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', s)
    s = re.sub(r'@dimen/([A-Za-z0-9_.]+)', lambda m: percents.get(m.group(1), m.group(0)), s)
    s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
    s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
    s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
    if '/layout' in p:
        s = re.sub(r'"@id/', '"@+id/', s)
    if s != s0:
        open(p, 'w', encoding='utf-8').write(s)

open(stamp, 'w').write(names)

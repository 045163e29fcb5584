#!/usr/bin/env python3
"""Builds the app's resource package with Debian's aapt and writes the R classes.
usage: aapt_r.py BASEDIR TARGET LIBS_AAR_DIR
 - aapt packages src/main/res (first, so it wins) over each library's patched res into TARGET/resources.ap_,
   ids pinned by src/main/res/values/public.xml, as the debug build (android:debuggable, which the Android build
   gives the debug variant its unit tests run on);
 - R.java for each app package (every symbol) and each library package (the symbols of its R.txt), with the
   values aapt gave, into TARGET/generated-sources/r;
 - com/android/tools/test_config.properties for Robolectric into TARGET/test-classes."""
import glob, os, re, shutil, subprocess, sys

base, target, libs = sys.argv[1:4]
root = os.path.dirname(base)
APP_PACKAGES = ['co.obdedex.pinto', 'core', 'co.obdedex.core', 'com.obdedex.epubreader', 'com.selletra.ratingbar',
                'co.obdedex.pinto.core', 'co.obdedex.epubreader']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
res = os.path.join(root, 'src/main/res')
assets = os.path.join(root, 'src/main/assets')
out = os.path.join(target, 'aapt')
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(os.path.join(out, 'java'))
os.makedirs(gen)

lib_dirs = sorted(d for d in glob.glob(os.path.join(libs, '*')) if os.path.isdir(d))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--debug-mode', '-M', manifest,
       '-I', FRAMEWORK, '-J', os.path.join(out, 'java'), '--output-text-symbols', out,
       '-F', os.path.join(out, 'resources.ap_')]
if os.path.isdir(res):
    cmd += ['-S', res]
for d in lib_dirs:
    if os.path.isdir(os.path.join(d, 'res')):
        cmd += ['-S', os.path.join(d, 'res')]
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

LINE = re.compile(r'^(int(?:\[\])?) (\w+) (\w+) (.*)$')


def read_symbols(path):
    syms = {}
    for line in open(path):
        m = LINE.match(line.strip())
        if m:
            syms[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return syms


app = read_symbols(os.path.join(out, 'R.txt'))


def write_r(package, keys):
    by_type = {}
    for k in keys:
        if k in app:
            by_type.setdefault(k[0], []).append(k)
        elif k[1].endswith('_android_lStar') and (k[0], k[1][:-len('_android_lStar')] + '_lStar') in app:
            # android:lStar is dropped from library res (aapt's framework lacks it); library code that
            # reads it is pointed at the library's own lStar attribute in the same styleable.
            app[k] = app[(k[0], k[1][:-len('_android_lStar')] + '_lStar')]
            by_type.setdefault(k[0], []).append(k)
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        for k in sorted(by_type[t], key=lambda k: k[1]):
            kind, value = app[k]
            if kind == 'int[]':
                lines.append('    public static int[] %s = %s;' % (k[1], value))
            else:
                lines.append('    public static int %s = %s;' % (k[1], value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


for p in APP_PACKAGES:
    write_r(p, app.keys())
lib_keys = {}
for d in lib_dirs:
    mf, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
    if not (os.path.exists(mf) and os.path.exists(rtxt)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(mf).read())
    if pkg and pkg.group(1) not in APP_PACKAGES:
        lib_keys.setdefault(pkg.group(1), set()).update(read_symbols(rtxt).keys())
for p, keys in lib_keys.items():
    write_r(p, keys)

cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % manifest)
    f.write('android_resource_apk=%s\n' % os.path.join(out, 'resources.ap_'))
    f.write('android_custom_package=co.obdedex.pinto\n')

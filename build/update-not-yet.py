#!/usr/bin/env python3
"""Keeps build/not-yet.txt to the files that don't compile: puts back every listed file that compiles
(--shrink [PATH-PREFIX...]: tries those files or the whole list, then moves each file that fails back onto it), or adds failing files
until the rest compiles (default). Runs `mvn -o -q compile` in the app module, round by round."""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listf = os.path.join(root, 'build', 'not-yet.txt')
SRC = 'app/target/src-set/'
ERR = re.compile(r'(?:file://)?(?:%s/)?%s(\S+?\.(?:kt|java))[:\[]' % (re.escape(root), re.escape(SRC)))


def read():
    return set(l.strip() for l in open(listf) if l.strip())


def write(s):
    open(listf, 'w').write(''.join(x + '\n' for x in sorted(s)))


def compile_errors():
    r = subprocess.run([os.environ.get('MVN', 'mvn'), '-o', '-q', '-B', 'compile', '-pl', 'app', '-am'], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(m.group(1) for m in ERR.finditer(out))
    return r.returncode, bad, out


listed = read()
if '--shrink' in sys.argv:
    keep = set(a for a in sys.argv[1:] if not a.startswith('--'))
    listed = set(x for x in listed if keep and not any(x.startswith(k) for k in keep))
    write(listed)
rounds = 0
while True:
    rc, bad, out = compile_errors()
    rounds += 1
    if rc == 0:
        break
    if not bad:
        sys.stderr.write(out[-5000:])
        sys.exit(1)
    listed |= bad
    write(listed)
    print('round %d: %d files failed, %d listed' % (rounds, len(bad), len(listed)), flush=True)
print('compiles; %d files listed' % len(read()))

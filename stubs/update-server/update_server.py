#!/usr/bin/env python3
"""Stand-in for the app's update server (the real one cannot be reached here).

Serves the files of its own folder over HTTP: latest.json (the latest release's information, as the
app's update check reads it: version, apkUrl, pageUrl, notes; the URLs are relative to latest.json)
and the APK and release page it names.

    python3 update_server.py PORT [VERSION]

PORT 0 picks a free port. VERSION, when given, replaces the version latest.json announces. The first
line written to stdout is "serving http://127.0.0.1:<port>/" once the server accepts connections.
"""
import functools
import http.server
import json
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(http.server.SimpleHTTPRequestHandler):
    version_override = None

    def do_GET(self):
        if self.path.split("?")[0] == "/latest.json" and self.version_override:
            with open(os.path.join(HERE, "latest.json"), encoding="utf-8") as f:
                info = json.load(f)
            info["version"] = self.version_override
            body = json.dumps(info).encode("utf-8")
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)
        else:
            super().do_GET()

    def log_message(self, fmt, *args):
        sys.stderr.write("update-server: " + (fmt % args) + "\n")


def main():
    if len(sys.argv) < 2:
        sys.exit(__doc__)
    Handler.version_override = sys.argv[2] if len(sys.argv) > 2 else None
    handler = functools.partial(Handler, directory=HERE)
    server = http.server.ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), handler)
    print("serving http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Replacement for the image -> LaTeX recognition server that MathTask posts to (the real one
can't be had). It hands the picture to Debian's tesseract-ocr and returns what it reads as LaTeX.

    POST /v3/latex  {"url": "data:image/jpeg;base64,..."}  ->  {"latex": "12+7\\times3"}

Start it by hand:  python3 stubs/recognition/latex_server.py 8090
and run the app with  -Dlatex.url=http://127.0.0.1:8090/v3/latex  (ServerConfig.latexUrl).
"""
import base64
import json
import subprocess
import sys
import tempfile
from http.server import BaseHTTPRequestHandler, HTTPServer

SIGNS = {"x": "\\times", "X": "\\times", "\u00d7": "\\times", "*": "\\times", "\u00f7": "\\div",
         "\u2212": "-", "\u2013": "-", "\u2014": "-"}


def to_latex(text):
    return "".join(SIGNS.get(c, c) for c in text if not c.isspace())


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/v3/latex":
            self.send_error(404)
            return
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        image = base64.b64decode(body["url"].split(",", 1)[1])
        with tempfile.NamedTemporaryFile(suffix=".jpg") as f:
            f.write(image)
            f.flush()
            text = subprocess.run(["tesseract", f.name, "stdout", "--psm", "7"],
                                  capture_output=True, text=True).stdout
        reply = json.dumps({"latex": to_latex(text)}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()

// Stand-in server for the app's news platform: the magazine PDFs of the special pages (their columns are in data/news.json).
package com.fenmevik.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * GET /papers/{name} : a one-page PDF whose page shows the name; each download is recorded.
 */
public final class SpecialRoutes implements Routes {

    private final List<String> downloads = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        server.get("/papers/{name}", req -> {
            synchronized (this) {
                downloads.add(req.path("name"));
            }
            return StubServer.Raw.file("application/pdf", pdf(req.path("name")));
        });
    }

    /** The names of the PDFs fetched so far, in order. */
    public synchronized List<String> downloads() {
        return new ArrayList<>(downloads);
    }

    private static byte[] pdf(String text) {
        String content = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}

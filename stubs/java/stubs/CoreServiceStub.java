/*
 * Stands in for the remote web service coreserviceapi.svc for tests and local runs.
 *
 * Serves every /sla/coreserviceapi.svc/ method the app calls, over https on 127.0.0.1:443 (tests map the app's *.example hosts there with -Djdk.net.hosts.file=stubs/hosts).
 * Clusters, schools, pupils and masters come from the data file (-Dstub.data); OTPs, devices,
 * uploaded marks and statuses and finalizations live in memory until reset(). The TLS key comes
 * from the PKCS12 key store in -Dstub.keystore / -Dstub.password.
 *
 * Replies are HTTP 200 JSON: ResponseCode 0 on success, non-zero with the reason on a refusal.
 * A request that cannot be read at all (unknown method, wrong verb, bad JSON) gets a 4xx.
 */
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

public final class CoreServiceStub {
    private static final String PREFIX = "/sla/coreserviceapi.svc/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static boolean started;
    // The data file, indexed by id as text (in file order).
    private static int dataVersion;
    private static final Map<String, JsonObject> clusters = new LinkedHashMap<>(), schools = new LinkedHashMap<>(),
            pupils = new LinkedHashMap<>(), papers = new LinkedHashMap<>(), classes = new LinkedHashMap<>(),
            subjects = new LinkedHashMap<>(), statuses = new LinkedHashMap<>();
    // What the service has been told since the last reset.
    private static final Map<String, Device> devices = new HashMap<>();  // by installation code
    private static final Map<String, String> lastOtp = new HashMap<>();  // by mobile
    private static final Map<String, Result> results = new HashMap<>();  // by pupil|paper
    private static final Set<String> finalized = new HashSet<>();        // udise|paper
    private static int nextEntryId;

    private static final class Device { String installationCode, clusterId, otp; JsonObject details; }

    /** A pupil's latest stored marks and latest status for one paper. */
    private static final class Result { JsonObject entry; Integer status; }

    /** A request that cannot be read at all; answered with an HTTP error status. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        BadRequest(int http, String message) { super(message); this.http = http; }
    }

    public static synchronized void start() {
        if (started) return;
        load();
        try {
            SSLContext tls = sslContext();
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "coreserviceapi-stub");
                t.setDaemon(true);
                return t;
            });
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", CoreServiceStub::handle);
            https.setExecutor(pool);
            https.start();
        } catch (Exception e) {
            throw new IllegalStateException("coreserviceapi stub could not start: " + e, e);
        }
        started = true;
    }

    /** The last OTP "sent by SMS" to that mobile, or null. */
    public static synchronized String otpFor(String mobile) { return lastOtp.get(mobile); }

    public static synchronized boolean isFinalized(String udise, String paperCode) {
        return finalized.contains(udise + "|" + paperCode);
    }

    /** Back to the data file's state: forgets devices, OTPs, uploads and finalizations. */
    public static synchronized void reset() {
        load();
        devices.clear();
        lastOtp.clear();
        results.clear();
        finalized.clear();
        nextEntryId = 0;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("coreserviceapi stub listening on 127.0.0.1:443 (https)");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ set-up

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("stub.password", "stubpass").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-keystore.p12"))) {
            store.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void load() {
        JsonObject d;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(System.getProperty("stub.data", "stubs/data.json")));
            d = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("coreserviceapi stub could not read its data: " + e, e);
        }
        dataVersion = d.get("DataVersion").getAsInt();
        index(d, "Clusters", "ClusterID", clusters);
        index(d, "Schools", "UDiseID", schools);
        index(d, "Students", "StudentID", pupils);
        index(d, "Papers", "PaperCode", papers);
        index(d, "StudyingClasses", "ClassIdentifier", classes);
        index(d, "Subjects", "SubjectID", subjects);
        index(d, "StudentStatusList", "ID", statuses);
    }

    private static void index(JsonObject d, String list, String key, Map<String, JsonObject> into) {
        into.clear();
        for (JsonElement e : d.getAsJsonArray(list)) into.put(str(e.getAsJsonObject(), key), e.getAsJsonObject());
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        int http = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) throw new BadRequest(404, "no such service: " + path);
            boolean post = "POST".equals(ex.getRequestMethod());
            JsonObject body = post ? readBody(ex.getRequestBody()) : null;
            synchronized (CoreServiceStub.class) {
                reply = route(path.substring(PREFIX.length()).split("/", -1), post, body);
            }
        } catch (BadRequest e) {
            http = e.http;
            reply = reply(1, e.getMessage());
        } catch (IllegalStateException | UnsupportedOperationException e) {  // Gson: JSON of the wrong shape
            http = 400;
            reply = reply(1, "malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            http = 500;
            reply = reply(1, "internal error: " + e);
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject readBody(InputStream in) {
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(scanner.hasNext() ? scanner.next() : "").getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BadRequest(400, "the request body is not a JSON object");
        }
    }

    private static JsonObject route(String[] seg, boolean post, JsonObject body) {
        switch (seg[0]) {
            case "GenerateOTP": return generateOtp(posted(seg, post, body));
            case "VerifyOTP": return verifyOtp(posted(seg, post, body));
            case "UploadDataV2": return upload(posted(seg, post, body));
            case "FinalizeData": return finalizeData(posted(seg, post, body));
            case "GetAllMastersV2": return masters(args(seg, post, "user", "key", "dataVersion", "installationCode")[3]);
            case "GetSchoolsByCluster": return schoolsByCluster(args(seg, post, "user", "key", "clusterId")[3]);
            case "GetSchoolsByUDiseCode": return schoolByUdise(args(seg, post, "user", "key", "udise")[3]);
            case "GetAllStudentsBySchoolIDWithTracking":
                return pupilsOf(args(seg, post, "user", "key", "udise", "installationCode")[3]);
            case "GetDataToFinalize":
                args(seg, post, "user", "key", "udise", "paperCode");
                return dataToFinalize(seg[3], seg[4]);
            default: throw new BadRequest(404, "no such method: " + seg[0]);
        }
    }

    private static JsonObject posted(String[] seg, boolean post, JsonObject body) {
        if (!post || seg.length != 1) throw new BadRequest(post ? 404 : 405, "use POST " + PREFIX + seg[0]);
        return body;
    }

    private static String[] args(String[] seg, boolean post, String... names) {
        if (post || seg.length != names.length + 1)
            throw new BadRequest(post ? 405 : 404, "use GET " + PREFIX + seg[0] + "/{" + String.join("}/{", names) + "}");
        return seg;
    }

    // ------------------------------------------------------------------ registration

    private static JsonObject generateOtp(JsonObject body) {
        String mobile = str(body, "SearchKeyword");
        JsonObject cluster = null;
        for (JsonObject c : clusters.values()) if (str(c, "Mobile").equals(mobile)) cluster = c;
        if (cluster == null) return reply(1, "No cluster coordinator is registered with mobile number " + mobile);
        JsonObject given = first(arr(obj(body, "Cluster"), "Devices"));
        String[] detailKeys = {"IMEI", "OSName", "OSVersion", "DeviceModel"};
        for (String k : detailKeys) if (str(given, k) == null) return reply(1, "The device's " + k + " is required");
        Device d = new Device();
        d.details = pick(given, detailKeys);
        do d.installationCode = String.format("IC%010d", RANDOM.nextInt(Integer.MAX_VALUE));
        while (devices.containsKey(d.installationCode));
        d.details.addProperty("InstallationCode", d.installationCode);
        d.clusterId = str(cluster, "ClusterID");
        d.otp = String.format("%06d", RANDOM.nextInt(1000000));
        devices.put(d.installationCode, d);
        lastOtp.put(mobile, d.otp);
        System.out.println("[coreserviceapi stub] SMS to " + mobile + ": your OTP is " + d.otp
                + " (installation " + d.installationCode + ")");
        JsonObject device = json("InstallationCode", d.installationCode);
        return with(reply(0, "OTP sent to " + mobile), "Cluster", clusterJson(cluster, device));
    }

    private static JsonObject verifyOtp(JsonObject body) {
        JsonObject cluster = obj(body, "Cluster"), given = first(arr(cluster, "Devices"));
        Device d = devices.get(str(given, "InstallationCode"));
        if (d == null) return reply(1, "Unknown installation code " + str(given, "InstallationCode"));
        if (!d.clusterId.equals(str(cluster, "ClusterID")))
            return reply(1, "Installation " + d.installationCode + " is not of cluster " + str(cluster, "ClusterID"));
        if (d.otp == null) return reply(1, "The OTP of this installation was already used; request a new one");
        if (!d.otp.equals(str(given, "OTP"))) return reply(1, "The OTP is incorrect");
        d.otp = null;
        JsonObject c = clusters.get(d.clusterId), device = d.details;
        return with(reply(0, "OTP verified: this device is registered for cluster " + str(c, "ClusterName")),
                "DataVersion", dataVersion, "Cluster", clusterJson(c, device));
    }

    private static JsonObject clusterJson(JsonObject c, JsonObject device) {
        JsonArray deviceList = new JsonArray();
        deviceList.add(device);
        return with(pick(c, "ClusterID", "ClusterName", "CACName", "Mobile"), "Devices", device == null ? null : deviceList);
    }

    // ------------------------------------------------------------------ masters, schools, pupils

    private static JsonObject masters(String clientVersion) {
        long have;
        try {
            have = Long.parseLong(clientVersion);
        } catch (NumberFormatException e) {
            return reply(1, "The data version must be a number, not " + clientVersion);
        }
        JsonArray paperList = new JsonArray();
        for (JsonObject p : papers.values())
            paperList.add(with(pick(p, "PaperCode", "PaperName", "SetName"), "TotalMarks", totalMarks(p),
                    "StudyingClass", classes.get(str(p, "ClassIdentifier")), "Subject", subjects.get(str(p, "SubjectID")),
                    "Questions", p.get("Questions")));
        JsonObject data = json("StudyingClasses", array(classes.values()), "Subjects", array(subjects.values()),
                "Papers", paperList, "StudentStatusList", array(statuses.values()));
        String message = have == dataVersion ? "Masters are up to date (version " + dataVersion + ")"
                : "Masters updated from version " + have + " to version " + dataVersion;
        return with(reply(0, message), "DataVersion", dataVersion, "MasterData", data);
    }

    private static JsonObject schoolsByCluster(String clusterId) {
        JsonObject c = clusters.get(clusterId);
        if (c == null) return reply(1, "No cluster with ID " + clusterId);
        JsonArray list = new JsonArray();
        for (JsonObject s : schools.values()) if (clusterId.equals(str(s, "ClusterID"))) list.add(schoolJson(s));
        return with(reply(0, list.size() + " schools of cluster " + str(c, "ClusterName") + " downloaded"), "Schools", list);
    }

    private static JsonObject schoolByUdise(String udise) {
        JsonObject s = schools.get(udise);
        if (s == null) return reply(1, "No school with UDISE code " + udise);
        return with(reply(0, "School " + udise + " found"), "School", schoolJson(s));
    }

    private static JsonObject pupilsOf(String udise) {
        JsonObject s = schools.get(udise);
        if (s == null) return reply(1, "No school with UDISE code " + udise);
        JsonArray list = new JsonArray();
        for (JsonObject p : pupils.values())
            if (udise.equals(str(p, "UDiseID")))
                list.add(with(pick(p, "StudentID", "UDiseID", "Name", "Father", "DOB", "Gender", "Disability"),
                        "StudyingClass", classes.get(str(p, "ClassIdentifier")), "Section", p.get("Section"),
                        "SocialCategory", json("CasteID", p.get("CasteID")), "IsRemoved", p.get("IsRemoved")));
        String message = list.size() + " students of " + str(s, "SchoolName") + " downloaded";
        return with(reply(0, message), "School", schoolJson(s), "Students", list);
    }

    private static JsonObject schoolJson(JsonObject s) {
        JsonObject c = clusters.get(str(s, "ClusterID"));
        return with(pick(s, "UDiseID", "SchoolName", "FromClass", "ToClass"), "IsRemoved", false,
                "Cluster", c == null ? null : clusterJson(c, null));
    }

    // ------------------------------------------------------------------ uploads and finalization

    private static JsonObject upload(JsonObject body) {
        String installation = str(body, "InstallationCode");
        if (!devices.containsKey(installation)) return reply(1, "The installation " + installation + " is not registered");
        JsonArray entries = arr(body, "DataEntryItems"), statusList = arr(body, "PendencyList");
        if (entries.size() + statusList.size() == 0) return reply(1, "There are no DataEntryItems and no PendencyList");
        for (JsonElement e : entries) storeEntry(e.getAsJsonObject(), installation);
        for (JsonElement e : statusList) {
            JsonObject item = e.getAsJsonObject(), status = obj(item, "StudentStatus");
            Result r = result(str(item, "StudentID"), str(obj(status, "Paper"), "PaperCode"));
            r.status = intOf(status.get("ID"));
            if (!isPresent(r.status)) r.entry = null;  // absent, or back to pending: earlier marks no longer stand
        }
        return reply(0, "Stored " + entries.size() + " data entries and " + statusList.size() + " student statuses");
    }

    private static JsonObject dataToFinalize(String udise, String paperCode) {
        JsonObject school = schools.get(udise), paper = papers.get(paperCode);
        if (school == null) return reply(1, "No school with UDISE code " + udise);
        if (paper == null) return reply(1, "No paper with code " + paperCode);
        JsonArray entries = new JsonArray(), pending = new JsonArray();
        for (JsonObject p : pupils.values()) {
            Result r = results.get(str(p, "StudentID") + "|" + paperCode);
            if (r == null || !udise.equals(str(p, "UDiseID"))) continue;
            if (r.entry != null)
                entries.add(with(r.entry.deepCopy(), "IsUploadSuccessful", true,
                        "Student", with(pick(p, "StudentID", "UDiseID", "Name"),
                                "StudyingClass", classes.get(str(p, "ClassIdentifier"))),
                        "Paper", with(pick(paper, "PaperCode", "PaperName"), "TotalMarks", totalMarks(paper))));
            if (statuses.containsKey(String.valueOf(r.status)) && !isPresent(r.status))
                pending.add(with(pick(p, "StudentID", "UDiseID", "Name"), "StudyingClassInfo", str(p, "ClassIdentifier"),
                        "StudentStatus", pick(statuses.get(String.valueOf(r.status)), "ID", "StatusName")));
        }
        String message = entries.size() + " present and " + pending.size() + " absent students for "
                + str(paper, "PaperName") + " at " + str(school, "SchoolName")
                + (finalized.contains(udise + "|" + paperCode) ? " (already finalized)" : "");
        return with(reply(0, message), "DataEntryItems", entries, "PendencyList", pending,
                "NumberOfStudentsPresent", entries.size(), "NumberOfStudentsAbsent", pending.size(),
                "TotalDataEntryCount", entries.size());
    }

    private static JsonObject finalizeData(JsonObject body) {
        String installation = str(body, "InstallationCode");
        if (!devices.containsKey(installation)) return reply(1, "The installation " + installation + " is not registered");
        String udise = str(body, "TempUDiseID"), paperCode = str(body, "TempPaperCode");
        if (!schools.containsKey(udise)) return reply(1, "No school with UDISE code " + udise);
        if (!papers.containsKey(paperCode)) return reply(1, "No paper with code " + paperCode);
        JsonArray entries = arr(body, "DataEntryItems");
        for (JsonElement e : entries) storeEntry(e.getAsJsonObject(), installation);
        boolean again = !finalized.add(udise + "|" + paperCode);
        return reply(0, "Paper " + paperCode + " finalized for school " + udise
                + (entries.size() > 0 ? " with " + entries.size() + " data entries stored" : "")
                + (again ? " (it was already finalized)" : ""));
    }

    private static int storeEntry(JsonObject item, String installation) {
        Result r = result(pupilOf(item), paperOf(item));
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        r.entry = json("DataEntryID", ++nextEntryId, "EntryDate", now,
                "InstallationCode", installation, "TotalMarksObtained", intOf(item.get("TotalMarksObtained")),
                "DataEntryDetails", arr(item, "DataEntryDetails"));
        if (r.status != null && !isPresent(r.status)) r.status = null;  // marks supersede an earlier absence
        return nextEntryId;
    }

    private static Result result(String pupil, String paper) {
        String key = pupil + "|" + paper;
        if (!results.containsKey(key)) results.put(key, new Result());
        return results.get(key);
    }

    private static boolean isPresent(Integer statusId) {
        JsonObject s = statuses.get(String.valueOf(statusId));
        return s != null && s.get("IsPresentFlag").getAsBoolean();
    }

    private static int totalMarks(JsonObject paper) {
        int total = 0;
        for (JsonElement q : paper.getAsJsonArray("Questions")) total += num(q.getAsJsonObject(), "MaxMarks");
        return total;
    }

    private static String pupilOf(JsonObject item) { return str(obj(item, "Student"), "StudentID"); }

    private static String paperOf(JsonObject item) { return str(obj(item, "Paper"), "PaperCode"); }

    // ------------------------------------------------------------------ JSON helpers

    private static JsonObject reply(int code, String message) {
        return json("ResponseCode", code, "ResponseMessage", message);
    }

    /** An object from key, value pairs; values are copied, and null values are left out. */
    private static JsonObject json(Object... keysAndValues) { return with(new JsonObject(), keysAndValues); }

    private static JsonObject with(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            JsonElement e = v instanceof JsonElement ? ((JsonElement) v).deepCopy() : GSON.toJsonTree(v);
            if (v != null && !e.isJsonNull()) o.add((String) keysAndValues[i], e);
        }
        return o;
    }

    /** A copy of these keys of o. */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) if (o.has(k)) j.add(k, o.get(k).deepCopy());
        return j;
    }

    private static JsonArray array(Collection<JsonObject> items) { return GSON.toJsonTree(items).getAsJsonArray(); }

    /** What is under key; JSON null when o or the key is missing. */
    private static JsonElement get(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** The object under key, or an empty one. */
    private static JsonObject obj(JsonObject o, String key) {
        return get(o, key).isJsonObject() ? get(o, key).getAsJsonObject() : new JsonObject();
    }

    /** The array under key, or an empty one. */
    private static JsonArray arr(JsonObject o, String key) {
        return get(o, key).isJsonArray() ? get(o, key).getAsJsonArray() : new JsonArray();
    }

    /** The text of the string, number or boolean under key, or null. */
    private static String str(JsonObject o, String key) {
        return get(o, key).isJsonPrimitive() ? get(o, key).getAsString() : null;
    }

    private static JsonObject first(JsonArray a) {
        return a.size() > 0 && a.get(0).isJsonObject() ? a.get(0).getAsJsonObject() : new JsonObject();
    }

    private static Integer num(JsonObject o, String key) { return intOf(o.get(key)); }

    /** A whole number sent as a JSON number or a numeric string, else null. */
    private static Integer intOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive() || e.getAsJsonPrimitive().isBoolean()) return null;
        try {
            return new BigDecimal(e.getAsString().trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException x) {
            return null;
        }
    }
}

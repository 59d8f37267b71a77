// The project's stand-in for the backend that can't be had here: one local HTTP server for the GraphQL services
// (job landing, candidate, ATS, counts), the OTP gateway, the CMS REST calls and the file store, with its state
// in memory, loaded from seed.json beside it. SMS and e-mail codes it "sends" go to its log. The paths are those the
// app's service (JobLandingServiceImpl) and client factories call under the AppConfig base URLs.
package standin.backend

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress

class StandInBackend private constructor(private val server: HttpServer, private val state: State) {
    /** Base URL for job landing and CMS (GraphQL at /graphql, REST under /api, files under /s3). */
    val baseUrl: String get() = state.baseUrl
    /** Base URL for the OTP gateway. */
    val otpUrl: String get() = "$baseUrl/integration"

    fun stop() = server.stop(0)

    private class HttpError(val code: Int, message: String) : Exception(message)
    private class Reply(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json")

    private fun json(value: Any?, code: Int = 200) = Reply(code, value.toJson().toString().toByteArray())

    private fun handle(x: HttpExchange) {
        val reply = try {
            val body = x.requestBody.readBytes()
            synchronized(state) { route(x.requestMethod, x.requestURI.path, x.requestHeaders, body) }
        } catch (e: HttpError) {
            json(rec("message" to e.message), e.code)
        } catch (e: GqlError) {
            json(rec("message" to e.message), 422)
        } catch (e: Exception) {
            json(rec("message" to e.toString()), 500)
        }
        x.responseHeaders.add("Content-Type", reply.type)
        x.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) x.responseBody.use { it.write(reply.body) }
        x.close()
    }

    private fun route(method: String, path: String, headers: Headers, body: ByteArray): Reply {
        val token = headers.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        if (path.startsWith("/s3/")) {
            val key = path.removePrefix("/s3/")
            return when (method) {
                "PUT" -> {
                    // A PUT is refused only when its path was never handed out by presign. Unlike
                    // an S3 presigned URL, nothing here checks a signature or an expiry time.
                    if (key !in state.presigned) throw HttpError(403, "The request signature does not match.")
                    state.objects[key] = (headers.getFirst("Content-Type") ?: "application/octet-stream") to body
                    Reply(200)
                }
                "GET" -> state.objects[key]?.let { (type, bytes) -> Reply(200, bytes, type) } ?: throw HttpError(404, "No such object.")
                else -> throw HttpError(405, "Method not allowed.")
            }
        }
        if (method != "POST") throw HttpError(405, "Method not allowed.")
        return when (path) {
            "/graphql", "/count-log/graphql", "/ats/graphql" -> json(graphql(jsonBody(body), token))
            "/integration/graphql" -> json(validateCode(jsonBody(body)))
            "/integration/send-verification" -> {
                val phone = required(jsonBody(body)["phone"], "phone")
                state.log("SMS to $phone: ${state.newCode(state.smsCodes, phone)}")
                json(rec("data" to rec("response" to rec("message" to "A verification code was sent to $phone."))))
            }
            "/api/validate-phone" -> {
                val phone = required(jsonBody(body)["phone"], "phone")
                json(
                    if (state.candidates.any { it["phone"] == phone }) rec("status_code" to "400", "message" to "The phone is already registered.")
                    else rec("status_code" to "200", "message" to "The phone is not registered."),
                )
            }
            "/api/logout" -> {
                if (state.bearers.remove(token ?: "") == null) throw HttpError(401, "Unauthenticated.")
                json(rec("status" to true))
            }
            "/api/upload" -> {
                val parts = multipart(headers.getFirst("Content-Type"), body)
                json(uploaded(store(parts.file("file"), required(parts.field("type"), "type"), parts.field("candidate_id") ?: meId(token))))
            }
            "/api/upload-multiple" -> {
                val parts = multipart(headers.getFirst("Content-Type"), body)
                val types = parts.jsonList("types")
                json(parts.filter { it.name == "files" }.mapIndexed { i, f -> uploaded(store(f, types.getOrNull(i)?.toString() ?: "file", parts.field("candidate_id") ?: meId(token))) })
            }
            "/api/applications" -> {
                val r = jsonBody(body)
                val cid = r["candidate_id"]?.toString()?.ifEmpty { null } ?: meId(token)
                @Suppress("UNCHECKED_CAST")
                val app = state.createApplication(cid, r["reference_job_id"], r as Map<String, Any?> - listOf("reference_job_id", "candidate_id", "file_ids"))
                attach(app, r["file_ids"]?.toString().orEmpty().split(','))
                json(rec("id" to app["id"]))
            }
            "/api/applications-with-files" -> {
                val parts = multipart(headers.getFirst("Content-Type"), body)
                val cid = parts.field("candidate_id")?.ifEmpty { null } ?: meId(token)
                val fields = APPLICATION_FIELDS.associateWith { parts.field(it) }
                val app = state.createApplication(cid, parts.field("reference_job_id"), fields)
                val types = parts.jsonList("types")
                val added = parts.filter { it.name == "files" }.mapIndexed { i, f -> store(f, types.getOrNull(i)?.toString() ?: "file", cid)["id"] }
                attach(app, parts.jsonList("ids") + added)
                json(rec("id" to app["id"]))
            }
            "/api/presigned-url" -> {
                val r = jsonBody(body)
                json(rec("data" to presign(r["file_name"], r["file_extension"], r["folder_name"]), "message" to "Presigned URL created.", "errors" to emptyList<String>()))
            }
            "/api/presigned-urls" -> {
                val r = jsonBody(body)
                val lists = listOf("file_names", "file_extensions", "folder_names").map { (r[it] as? List<*>).orEmpty() }
                if (lists.any { it.size != lists[0].size }) throw HttpError(422, "The file lists differ in length.")
                val data = lists[0].indices.map { presign(lists[0][it], lists[1][it], lists[2][it]) }
                json(rec("data" to data, "message" to "Presigned URLs created.", "errors" to emptyList<String>()))
            }
            else -> {
                val id = path.removePrefix("/api/upload/")
                if (id == path) throw HttpError(404, "Not found.")
                val old = state.files.byId(id) ?: throw HttpError(404, "File not found.")
                val parts = multipart(headers.getFirst("Content-Type"), body)
                json(uploaded(store(parts.file("file"), required(parts.field("type"), "type"), parts.field("candidate_id") ?: meId(token), old)))
            }
        }
    }

    private fun meId(token: String?) = state.candidateByToken(token)?.get("id")?.toString()

    private fun attach(app: Rec, fileIds: List<Any?>) = fileIds.forEach { state.files.byId(it)?.set("application_id", app["id"]) }

    private fun jsonBody(body: ByteArray): Map<*, *> =
        runCatching { Json.parseToJsonElement(String(body)).toAny() as Map<*, *> }.getOrNull() ?: throw HttpError(400, "The body is not a JSON object.")

    private fun required(value: Any?, name: String): String =
        value?.toString()?.takeIf { it.isNotBlank() } ?: throw HttpError(422, "The ${name.replace('_', ' ')} field is required.")

    private fun safe(s: String) = s.replace(Regex("[^A-Za-z0-9._-]+"), "-")

    private fun graphql(req: Map<*, *>, token: String?): Any {
        val name = req["operationName"]?.toString()
        val op = operations[name] ?: return errors("Unknown operation $name")
        @Suppress("UNCHECKED_CAST")
        val vars = req["variables"] as? Vars ?: emptyMap()
        val me = state.candidateByToken(token)
        if (op.auth && me == null) return errors("Unauthenticated.")
        return try {
            rec("data" to rec(op.root to op.run(state, vars, me)))
        } catch (e: GqlError) {
            errors(e.message)
        }
    }

    private fun errors(message: String?) = rec("data" to null, "errors" to listOf(rec("message" to message)))

    /** The OTP gateway's verifyPhoneNumber(code): a valid code gives a token for its phone. */
    private fun validateCode(req: Map<*, *>): Rec {
        val code = (req["code"] ?: (req["variables"] as? Map<*, *>)?.get("code"))?.toString()
        val (result, sent) = state.checkCode(state.smsCodes, code)
        val token = if (result == "valid") state.newToken().also { state.otpTokens[it] = sent!!.to } else null
        return rec("data" to rec("verifyPhoneNumber" to rec("status" to if (token != null) 200 else 400, "message" to result, "token" to token)))
    }

    private fun presign(name: Any?, extension: Any?, folder: Any?): Rec {
        val ext = safe(required(extension, "file_extension"))
        val dir = safe(required(folder, "folder_name"))
        val key = "${safe(required(name, "file_name"))}-${state.newId()}.$ext"
        state.presigned += "$dir/$key"
        // The URL is the bare object path, with no signature or expiry in its query string, unlike
        // an S3 presigned URL, which carries both.
        return rec("key" to key, "folder" to dir, "file_extension" to ext, "url" to "$baseUrl/s3/$dir/$key")
    }

    private class Part(val name: String?, val fileName: String?, val type: String?, val bytes: ByteArray)

    private fun multipart(contentType: String?, body: ByteArray): List<Part> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw HttpError(400, "Expected multipart/form-data.")
        return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filterNot { it.startsWith("--") }.map { part ->
            val head = part.substringBefore("\r\n\r\n")
            fun attr(key: String) = Regex("""\b$key="?([^";\r\n]*)"?""").find(head)?.groupValues?.get(1)
            val type = Regex("""Content-Type:\s*([^\r\n]+)""", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1)
            Part(attr("name"), attr("filename"), type, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun List<Part>.field(name: String) = firstOrNull { it.name == name }?.bytes?.let { String(it) }
    private fun List<Part>.file(name: String) = firstOrNull { it.name == name } ?: throw HttpError(422, "The $name field is required.")
    /** A form field holding JSON such as {"types":[...]} or {"ids":[...]}. */
    private fun List<Part>.jsonList(name: String): List<Any?> =
        field(name)?.let { runCatching { (Json.parseToJsonElement(it).toAny() as Map<*, *>)[name] as List<*> }.getOrNull() }.orEmpty()

    /** Keeps an uploaded file under <folder>/<name>-<id>.<ext> and records it as the candidate's (in place of [old] if given). */
    private fun store(part: Part, folder: String, candidateId: String?, old: Rec? = null): Rec {
        val original = part.fileName?.takeIf { it.isNotBlank() } ?: "file"
        val vars = mapOf(
            "name" to "${safe(original.substringBeforeLast('.'))}-${state.newId()}", "extension" to original.substringAfterLast('.', "bin"),
            "size" to part.bytes.size.toString(), "folder" to safe(folder), "type" to folder,
        )
        val r = state.fileRecord(vars, candidateId, "user")
        if (old != null) state.objects.remove(old["path"]).also { old.putAll(r - "id") } else state.files += r
        state.objects[r["path"].toString()] = (part.type ?: "application/octet-stream") to part.bytes
        return old ?: r
    }

    private fun uploaded(r: Rec) = rec(
        "id" to r["id"], "name" to r["name"], "path" to r["path"], "folder" to r["folder"], "extension" to r["extension"],
        "full_path" to r["full_path"], "size" to r["size"].toString().toInt(),
    )

    companion object {
        private val APPLICATION_FIELDS = listOf("subdomain", "job_title", "status", "applied_date", "current_job_title", "current_company", "working_since")

        /** Starts a fresh stand-in (state from seed.json) on a free port of this machine's loopback address. */
        fun start(log: (String) -> Unit = ::println): StandInBackend {
            val seed = StandInBackend::class.java.getResource("seed.json")?.readText() ?: error("standin/backend/seed.json is not on the class path")
            val address = InetAddress.getLoopbackAddress()
            val server = HttpServer.create(InetSocketAddress(address, 0), 0)
            val host = if (address is Inet6Address) "[${address.hostAddress}]" else address.hostAddress
            val backend = StandInBackend(server, State(seed, "http://$host:${server.address.port}", log))
            server.createContext("/") { backend.handle(it) }
            server.start()
            return backend
        }
    }
}

/*
 * Shows one inbox notification: it reloads the detail through the view model each time the screen
 * resumes, loads the notification's renderView address into a WebView, and draws a bottom button
 * chosen by the notification type. The WebView keeps only docs.google.com pages inside itself and
 * hands other web links to an external app. After each page load it injects a viewport tag and the
 * click listeners from setupWebViewListeners. Those listeners post JSON to DocumentMessageBridge
 * under the name Android: a letter click passes a file id to the view model's generateFileUrl, and
 * an attachment click opens its link directly. The screen opens documentUrl whenever the state's
 * getDocumentUrl flag turns true, and the map and meeting buttons check the interview link with
 * isValidMapUrl or isValidMeetingUrl before starting a view intent.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.data.OpenDocumentInBrowser
import co.zennorex.jobs.n.screen.ErrorLayout
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

@Composable
fun NotificationDetailScreen(
    viewModel: InboxDetailViewModel,
    navController: NavController,
    notificationId: String,
    notiType: String
) {
    // The application context, not the activity, is used for every toast and startActivity call
    // here, which is why each intent started from it carries FLAG_ACTIVITY_NEW_TASK.
    var context = LocalContext.current.applicationContext
    // This scope is tied to the composition rather than to the lifecycle effect below, so a reload
    // started on RESUMED keeps running when the lifecycle key changes and that effect restarts.
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.uiState.collectAsState()
    val openApplicationLogSheet = remember { mutableStateOf(false) }
    // Starts as "defaultType", which matches no branch of the button when statement at the bottom,
    // so no action button appears until a non-blank type arrives from the detail response.
    val notificationType = remember { mutableStateOf<String>("defaultType") }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting the lifecycle state as Compose state lets the effect below restart on every
    // transition, for example RESUMED to STARTED when the app goes to the background and back to
    // RESUMED when it returns.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState.value) {
        // Only RESUMED does work; the other states are just logged.
        when (lifecycleState.value) {
            Lifecycle.State.DESTROYED -> {
                Log.d("state>>", "destroyed")
            }

            Lifecycle.State.INITIALIZED -> {
                Log.d("state>>", "initialized")
            }

            Lifecycle.State.CREATED -> {
                Log.d("state>>", "created")
            }

            Lifecycle.State.STARTED -> {
                Log.d("state>>", "started")
            }

            Lifecycle.State.RESUMED -> {
                // Handle what happens when the app comes back to the foreground
                if (notificationId != "") {
                    // The detail is fetched again on every return to RESUMED, including the first
                    // one after the screen opens, so a notification whose status changed elsewhere
                    // (for example an offer that is no longer pending) shows fresh data. An empty
                    // notificationId skips the load.
                    coroutineScope.launch {
                        loadNotificationDetail(viewModel, notificationId)
                    }
                }
                Log.d("state>>", "resume")
            }
        }
    }


    // Update notification type when data is ready
    LaunchedEffect(uiState.value.isSuccessGetNotiDetail) {
        // Runs when the success flag flips; a null or blank notificationType in the state leaves
        // the previous value in place, so the screen keeps "defaultType" or the last type it saw.
        if (uiState.value.isSuccessGetNotiDetail) {
            if (uiState.value.notificationType?.isNotBlank() == true) {
                notificationType.value = uiState.value.notificationType
            }
        }
    }


    // Keyed on the boolean flag alone, so the document opens when getDocumentUrl changes to true;
    // a new documentUrl that arrives while the flag stays true does not start this effect again.
    LaunchedEffect(uiState.value.getDocumentUrl) {
        if (uiState.value.getDocumentUrl) {
            if (uiState.value.documentUrl?.isNotBlank() == true) {
                Log.d("file>>gen", uiState.value.getDocumentUrl.toString())
                Log.d("file>>gen", uiState.value.documentUrl)
                // Uses the application context, so whatever OpenDocumentInBrowser starts is
                // launched outside the current activity task unless it sets its own flags.
                OpenDocumentInBrowser(context, uiState.value.documentUrl)
            }
        }
    }

    val poppinsFontFamily = FontFamily(
        Font(R.font.poppins_regular)
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    )
    {
        AnimatedVisibility(
            visible = uiState.value.isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }
        // The error layout is drawn whenever the state holds any error other than
        // UIErrorType.Nothing, in the same centered Box as the detail content, so both can show at
        // once.
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(error = uiState.value.error)
        }

        // The content, including the WebView, exists only while notificationDetail is non-null;
        // when it turns null the AndroidView leaves the composition and its WebView goes with it.
        AnimatedVisibility(
            visible = uiState.value.notificationDetail != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // WebView content within the layout
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // Read once per recomposition of this column; the WebView below takes this value
                // only in its factory.
                var renderView = uiState.value.notificationDetail.renderView
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping the 24 dp arrow runs the handler returned by NavigateBackAction for
                    // this navController.
                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = NavigateBackAction(navController)),
                        painter = painterResource(id = R.drawable.arrow_left),
                        contentDescription = "Back Icon",
                        alignment = Alignment.Center
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AnimatedVisibility(
                        visible = false
                    ) {
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Only an empty renderView skips the WebView, whatever the notification type is,
                // because the grouped clause is reached only when renderView is already empty. Any
                // non-empty value, valid address or not, goes to loadUrl.
                if (renderView == "" && (renderView == "" || notificationType.value != "defaultType")) {
                    Log.d("web>>", "renderview null")
                } else {
                    // The factory runs once when the view is created and there is no update block,
                    // so a later renderView from a reload does not navigate the existing WebView;
                    // it keeps the first address it was given.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // JavaScript must be on for the injected viewport script, the
                                // click listeners and the Android bridge to work at all.
                                settings.apply {
                                    javaScriptEnabled = true
                                    domStorageEnabled = true
                                    allowFileAccess = true
                                    allowContentAccess = true
                                    builtInZoomControls = true
                                }
                                // The letters' and attachments' click listeners post here (setupWebViewListeners).
                                addJavascriptInterface(DocumentMessageBridge(viewModel, context), "Android")


                                // Decides for every navigation the page starts: returning false
                                // lets the WebView load the address itself, and returning true
                                // stops the WebView from loading it.
                                webViewClient = object : WebViewClient() {
                                    override fun shouldOverrideUrlLoading(
                                        view: WebView,
                                        request: WebResourceRequest
                                    ): Boolean {
                                        // A request without a URL becomes "", which passes neither
                                        // check below and so is silently dropped, since that
                                        // branch still returns true.
                                        val url = request.url?.toString() ?: ""

                                        // Any address containing docs.google.com, anywhere in the
                                        // string, stays inside the WebView.
                                        return if (url.contains("docs.google.com")) {
                                            false
                                        } else {

                                            // Either check is enough to treat the address as a web
                                            // link and hand it to an external app. An address
                                            // neither accepts is swallowed with no message,
                                            // because the true below is returned in both cases.
                                            if ((Patterns.WEB_URL.matcher(url)
                                                    .matches() || URLUtil.isValidUrl(url))
                                            ) {
                                                // Intent to open the URL in an external browser
                                                val intent =
                                                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                                // Needed because context here is the WebView's
                                                // context from the factory; starting an activity
                                                // from a non-activity context without a new task
                                                // makes Android refuse the launch.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                // resolveActivity returning null means no installed
                                                // app takes ACTION_VIEW for this URI, so the toast
                                                // replaces a startActivity call that would otherwise
                                                // throw ActivityNotFoundException.
                                                if (context.packageManager.resolveActivity(
                                                        intent,
                                                        PackageManager.MATCH_DEFAULT_ONLY
                                                    ) != null
                                                ) {
                                                    context.startActivity(intent)
                                                } else {
                                                    Toast.makeText(
                                                        context,
                                                        "No application found to open this URL",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                            // Returned for every non-docs address, whether or not
                                            // an external app was started, so the WebView itself
                                            // never leaves the page it loaded.
                                            true
                                        }
                                    }

                                    // Handle page finished loading
                                    override fun onPageFinished(view: WebView, url: String) {
                                        // Appends a viewport meta tag after the page is loaded so
                                        // the content is laid out at device width with scaling
                                        // locked at 1.0. Pages that already declare a viewport get
                                        // a second tag added after theirs.
                                        view.loadUrl(
                                            "javascript:(function() {" +
                                                    "var headElement = document.getElementsByTagName('head')[0];" +
                                                    "var viewport = document.createElement('meta');" +
                                                    "viewport.setAttribute('name', 'viewport');" +
                                                    "viewport.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no, minimal-ui, yes');" +
                                                    "headElement.appendChild(viewport);" +
                                                    "})()"
                                        )
                                        // Must run after the page is finished, because the
                                        // listener script uses querySelectorAll and attaches
                                        // handlers only to elements that are already in the
                                        // document at that moment; elements added later get no
                                        // listener.
                                        setupWebViewListeners(view)

                                    }

                                }

                                Log.d("web>>", renderView)

                                // renderView is treated as an address, not as HTML markup; loading
                                // it then goes through shouldOverrideUrlLoading only for later
                                // navigations, not for this first load.
                                loadUrl(
                                    renderView
                                )
                            }


                        },
                        modifier = Modifier
                            .padding(bottom = 60.dp)
                            .fillMaxWidth()
                            .fillMaxHeight()
                    )
                }
            }


        }
    }

    // The button is drawn after the Box, not inside it, so it overlays the same area. Each branch
    // uses a full-size Row aligned to the bottom to pin the 40 dp button to the foot of the
    // screen. A type that matches no branch, such as "defaultType", draws nothing.
    if (notificationType.value != "") {
        // Show button only when notificationType.value is not empty
        when (notificationType.value) {
            "offer" -> { // Button for "offer" type
                // The offer button appears only for status "pending"; any other status, including
                // a different letter case, hides it.
                if (uiState.value.notificationDetail.status == "pending") {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                                .background(
                                    Color(0xFF1ED292),
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable {
                                    if (uiState.value.notificationDetail != null) {
                                        val notificationDetail = uiState.value.notificationDetail
                                        Log.d("offer>>", notificationDetail.offerLinkRaw)

                                        val encodedOfferLink = URLEncoder.encode(
                                            notificationDetail.offerLinkRaw,
                                            StandardCharsets.UTF_8.toString()
                                        )

                                        // The route has five segments after "submit-offer" in a
                                        // fixed order: id, referenceId, status, subDomain, then
                                        // the encoded offer link; the destination must declare its
                                        // arguments in that same order.
                                        navController.navigate(
                                            "submit-offer/${uiState.value.notificationDetail.id}/" +
                                                    "${notificationDetail.referenceId}/" +
                                                    "${notificationDetail.status}/" +
                                                    "${notificationDetail.subDomain}/" +
                                                    encodedOfferLink
                                        )
                                    }
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "View attachment",
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontWeight =  FontWeight.W600,
                                fontFamily = poppinsFontFamily

                            )
                        }
                    }
                }

            }
            "assignment" -> { // Button for "assignment" type
                // Like the offer case, the assignment button appears only for status "pending".
                if (uiState.value.notificationDetail.status == "pending") {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                                .background(
                                    Color(0xFF1ED292),
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable {
                                    if (uiState.value.notificationDetail != null) {
                                        val notificationDetail = uiState.value.notificationDetail
                                        // The six segments after "submit-assignment" are id,
                                        // jobId, referenceId, status, subDomain and
                                        // referenceApplicationId, none of them encoded, so a slash
                                        // in any of them would shift the segments.
                                        navController.navigate(
                                            "submit-assignment/${uiState.value.notificationDetail.id}/" +
                                                    "${notificationDetail.jobId}/" +
                                                    "${notificationDetail.referenceId}/" +
                                                    "${notificationDetail.status}/" +
                                                    "${notificationDetail.subDomain}/" +
                                                    "${notificationDetail.referenceApplicationId}"
                                        )
                                    }

                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "Submit Assignment",
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontWeight =  FontWeight.W600,
                                fontFamily = poppinsFontFamily

                            )
                        }
                    }
                }

            }

            "interview" -> { // Button for "interview" type
                // For an "interview" notification the button depends on interviewType: "in_person"
                // opens a map link and "virtual" opens a meeting link; a blank or any other
                // interviewType draws no button.
                if (uiState.value.notificationDetail.interviewType.isNotBlank()){
                    when (uiState.value.notificationDetail.interviewType) {
                        "in_person" -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(40.dp)
                                        .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                                        .background(
                                            Color(0xFF1ED292),
                                            RoundedCornerShape(8.dp)
                                        )
                                        .clickable {
                                            val browserIntent = Intent(Intent.ACTION_VIEW)
                                            // An empty link shows the "empty" toast and yields "".
                                            // Validation then runs on the same empty string:
                                            // Uri.parse("") has no host, isHostOrSubdomainOf
                                            // returns false, and the "Invalid" toast follows, so
                                            // the user sees two toasts in a row.
                                            val link = if (uiState.value.notificationDetail.interviewLink == "") {
                                                Toast.makeText(context,"Google Map Link is empty!",Toast.LENGTH_LONG).show()
                                                ""
                                            } else uiState.value.notificationDetail.interviewLink
                                            // The check reads interviewLink directly rather than
                                            // link; both hold the same string, because link
                                            // differs only when interviewLink is already empty.
                                            val isLinkValid = isValidMapUrl(uiState.value.notificationDetail.interviewLink)
                                            if (isLinkValid) {
                                                browserIntent.apply {
                                                    data = Uri.parse(link)
                                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                }
                                            }
                                            if (isLinkValid) {
                                                // Only a link that passed isValidMapUrl gets its
                                                // data and NEW_TASK flag set, so the intent is
                                                // started only in that case.
                                                context.startActivity(browserIntent)
                                            }else{
                                                Toast.makeText(context,"Map Link is Invalid!",Toast.LENGTH_LONG).show()
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        text = "View on google map",
                                        color = Color(0xFFFFFFFF),
                                        fontSize = 14.sp,
                                        fontWeight =  FontWeight.W600,
                                        fontFamily = poppinsFontFamily

                                    )
                                }
                            }
                        }

                        "virtual" -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(40.dp)
                                        .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                                        .background(
                                            Color(0xFF1ED292),
                                            RoundedCornerShape(8.dp)
                                        )
                                        .clickable {
                                            val browserIntent = Intent(Intent.ACTION_VIEW)
                                            val link = if (uiState.value.notificationDetail.interviewLink == "") {
                                                Toast.makeText(context,"Meeting Link is empty!",Toast.LENGTH_LONG).show()
                                                ""
                                            } else uiState.value.notificationDetail.interviewLink
                                            // Accepts only hosts in the meeting list of
                                            // isValidMeetingUrl; a meeting link on any other host
                                            // is refused with the "Invalid" toast, even if it is a
                                            // working web address.
                                            val isLinkValid = isValidMeetingUrl(uiState.value.notificationDetail.interviewLink)
                                            if (isLinkValid) {
                                                browserIntent.apply {
                                                    data = Uri.parse(link)
                                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                }
                                            }
                                            if (isLinkValid) {
                                                context.startActivity(browserIntent)
                                            }else{
                                                Toast.makeText(context,"Meeting Link is Invalid!",Toast.LENGTH_LONG).show()
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        text = "Join the meeting",
                                        color = Color(0xFFFFFFFF),
                                        fontSize = 14.sp,
                                        fontWeight =  FontWeight.W600,
                                        fontFamily = poppinsFontFamily

                                    )
                                }
                            }
                        }
                    }
                }
            }
            "in_person" -> {
                // Covers notifications whose own type is "in_person", as opposed to an "interview"
                // with that interviewType. Unlike the nested branch, a non-empty link that fails
                // validation does nothing visible, because there is no else toast here.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                            .background(
                                Color(0xFF1ED292),
                                RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                val browserIntent = Intent(Intent.ACTION_VIEW)
                                val link = if (uiState.value.notificationDetail.interviewLink == "") {
                                    Toast.makeText(context,"Google Map Link is empty!",Toast.LENGTH_LONG).show()
                                    ""
                                } else uiState.value.notificationDetail.interviewLink
                                val isLinkValid = isValidMapUrl(uiState.value.notificationDetail.interviewLink)
                                if (isLinkValid) {
                                    browserIntent.apply {
                                        data = Uri.parse(link)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                }
                                if (isLinkValid) {
                                    context.startActivity(browserIntent)
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "View on google map",
                            color = Color(0xFFFFFFFF),
                            fontSize = 14.sp,
                            fontWeight =  FontWeight.W600,
                            fontFamily = poppinsFontFamily

                        )
                    }
                }

            }
            "virtual" -> { // Button for "virtual" type
                // Same flow as the nested "virtual" branch, but an invalid non-empty meeting link
                // is ignored without a toast; only an empty one shows a message.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .border(1.dp, Color(0xFF1ED292), RoundedCornerShape(8.dp))
                            .background(
                                Color(0xFF1ED292),
                                RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                val browserIntent = Intent(Intent.ACTION_VIEW)
                                val link = if (uiState.value.notificationDetail.interviewLink == "") {
                                    Toast.makeText(context,"Meeting Link is empty!",Toast.LENGTH_LONG).show()
                                    ""
                                } else uiState.value.notificationDetail.interviewLink
                                val isLinkValid = isValidMeetingUrl(uiState.value.notificationDetail.interviewLink)
                                if (isLinkValid) {
                                    browserIntent.apply {
                                        data = Uri.parse(link)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                }
                                if (isLinkValid) {
                                    context.startActivity(browserIntent)
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Join the meeting",
                            color = Color(0xFFFFFFFF),
                            fontSize = 14.sp,
                            fontWeight =  FontWeight.W600,
                            fontFamily = poppinsFontFamily
                        )
                    }
                }
            }

        }
    }

}


fun loadHtml(html: String, mimeType: String = "text/html") {
}


fun isValidMapUrl(url: String): Boolean {
    return try {
        val uri = Uri.parse(url)

        // Check if the host is google.com and the path contains "maps"
        val isValidHost = isHostOrSubdomainOf(uri.host, "google.com")
        // A URI with no path, such as an opaque "geo:" URI, counts as not a map link.
        val isValidPath = uri.path?.contains("maps") ?: false

        isValidHost && isValidPath // Returns true if the URL contains "google.com" and "maps"
    } catch (e: Exception) {
        false // If there's an exception, return false for invalid URL
    }
}


fun isValidMeetingUrl(url: String): Boolean {
    return try {
        val uri = Uri.parse(url)

        // List of valid meeting domains
        val validHosts = listOf(
            "zoom.us",
            "meet.google.com",
            "teams.microsoft.com",
            "webex.com"
        )

        // Check if the host matches any of the valid hosts
        val isValidHost = validHosts.any { isHostOrSubdomainOf(uri.host, it) }

        isValidHost // Returns true if the URL is one of the valid meeting URLs
    } catch (e: Exception) {
        false // Return false if there's an exception (invalid URL)
    }
}

private fun isHostOrSubdomainOf(host: String?, domain: String): Boolean {
    // Host matching ignores letter case and a trailing dot. For example "Maps.Google.COM." becomes
    // "maps.google.com", which ends with ".google.com" and matches. "notgoogle.com" fails, because
    // the suffix test requires the dot before the domain.
    val normalized = host?.lowercase()?.trimEnd('.') ?: return false
    return normalized == domain || normalized.endsWith(".$domain")
}

/**
 * Receives the messages of setupWebViewListeners: a letter's file id ({type: 'data', id}) is turned
 * into a temporary address, which the screen opens; an attachment's link ({type: 'link', href})
 * opens as it is.
 */
internal class DocumentMessageBridge(private val viewModel: InboxDetailViewModel, private val context: android.content.Context) {
    /**
     * Without this annotation the method is not reachable from page JavaScript. The WebView calls
     * it on its own bridge thread, not the main thread, so generateFileUrl and
     * OpenDocumentInBrowser are entered from that thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // A message that is not a JSON object makes these calls throw inside the bridge call. A
        // missing or unknown type, or a missing id or href, is ignored. For example
        // {"type":"data","id":"42","subDomain":"x"} calls generateFileUrl("42"), and the subDomain
        // field is dropped.
        val json = Json.parseToJsonElement(message).jsonObject
        when (json["type"]?.jsonPrimitive?.content) {
            "data" -> json["id"]?.jsonPrimitive?.content?.let { viewModel.generateFileUrl(it) }
            "link" -> json["href"]?.jsonPrimitive?.content?.let { OpenDocumentInBrowser(context, it) }
        }
    }
}

/**
 * Attaches the click handlers that feed DocumentMessageBridge, which is reached through the name
 * Android given in addJavascriptInterface. It is called from onPageFinished, so a page that
 * finishes loading more than once gets its handlers attached on each finish.
 */
fun setupWebViewListeners(webView: WebView) {
    // closest() lets a click on any child of a letter element resolve to the element carrying
    // data-id and data-subdomain; a letter is posted only when both attributes are present.
    // preventDefault on attachment links keeps the WebView from navigating, so these links reach
    // the bridge instead of shouldOverrideUrlLoading.
    val jsCode = """
    (function() { 
        // Process .assignment-letter-file and .offer-letter-file elements
        const dataElements = document.querySelectorAll('.assignment-letter-file, .offer-letter-file');
        dataElements.forEach(function(element) {
            element.addEventListener('click', function(event) {
                const closestElement = event.target.closest('.assignment-letter-file, .offer-letter-file');
                const id = closestElement.getAttribute('data-id');
                const subDomain = closestElement.getAttribute('data-subdomain');
                if (id && subDomain) {
                    window.Android.postMessage(JSON.stringify({ type: 'data', id: id, subDomain: subDomain })); // Send as JSON
                    console.log('Data-ID from closest element:', id);
                }
            });
        });

        // Process .attachment-file a elements
        const linkElements = document.querySelectorAll('.attachment-file a');
        linkElements.forEach(function(element) {
            element.addEventListener('click', function(event) {
                event.preventDefault(); // Prevent the default browser navigation
                const href = element.getAttribute('href');
                if (href) {
                    window.Android.postMessage(JSON.stringify({ type: 'link', href: href })); // Send as JSON
                    console.log('Href clicked:', href);
                }
            });
        });

        console.log('Event listeners added to all elements.');
    })();
""".trimIndent()


    // The script returns nothing, so the callback receives the JSON text "null"; it only logs it
    // to standard output.
    webView.evaluateJavascript(jsCode) { result ->
        println("JavaScript executed: $result") // Log the result of the evaluation
    }
}


// Adds click listeners that post the data-id and data-subdomain of letter elements to Android
fun getDataId(webView: WebView) {
    // Compared with setupWebViewListeners, this script posts without checking that id and
    // subDomain exist, and it passes them as two separate arguments to window.Android.postMessage
    // rather than as one JSON string.
    val jsCode = "(function() {   const elements = document.querySelectorAll('.assignment-letter-file, .offer-letter-file');   elements.forEach(function(element) {    element.addEventListener('click', function(event) {      const closestElement = event.target.closest('.assignment-letter-file, .offer-letter-file');       const id = closestElement.getAttribute('data-id');       const subDomain = closestElement.getAttribute('data-subdomain');       window.Android.postMessage(id, subDomain);       console.log('Data-ID from closest element:', id);       return id;     });   });   console.log('Event listeners added to elements.'); })();"

    // Execute the JavaScript code in the WebView
    webView.evaluateJavascript(jsCode) { result ->
        println("Result of executing JavaScript: $result") // Logging the result of the JS execution
    }
}

/**
 * Attaches listeners to the same attachment links as setupWebViewListeners, but each click posts
 * the bare href text rather than a JSON object with a type field.
 */
fun getCandidateFileUrl(webView: WebView) {
    val jsCode = """
    (function() { 
        const elements = document.querySelectorAll('.attachment-file a');
        elements.forEach(function(element) {
            element.addEventListener('click', function(event) {
                event.preventDefault(); // Prevent the default browser navigation
                const href = element.getAttribute('href'); // Get href attribute of <a> element
                if (href) {
                    window.Android.postMessage(href); // Send href to Android
                    console.log('Href clicked:', href);
                }
            });
        });
        console.log('Click listeners added to links.');
    })();
""".trimIndent()

    // As with the other injections, the result handed to this callback is "null", since the script
    // returns nothing; it is logged with println only.
    webView.evaluateJavascript(jsCode) { result ->
        println("JavaScript executed: $result") // Log the result of the JS execution
    }
}

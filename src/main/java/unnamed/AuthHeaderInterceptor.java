/*
 * Adds a JSON content type, a user-header describing the app, OS level, user, country and device,
 * and a freshly signed HS256 bearer token to each outgoing OkHttp request, then passes the request
 * down the chain. Both headers are rebuilt on every call, so the token's issue and expiry times
 * follow the moment of the request.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.dortalor.android.sdk.utils.IKUtils;

import android.text.TextUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

    public final ApiKeyFactory apiKeyFactory;

    public final Context context;

    public AuthHeaderInterceptor(ApiKeyFactory apiKeyFactory, Context context) {
        this.apiKeyFactory = apiKeyFactory;
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder builder = realChain.request().newBuilder();
        builder.header("Content-Type", "application/json");
        // The country comes from the configuration locale and may be an empty string when the
        // locale has no region.
        String country = this.context.getResources().getConfiguration().locale.getCountry();
        int sdkInt = Build.VERSION.SDK_INT;
        String userId = IKUtils.getUserId();
        // A null or empty user id becomes an empty string, so the header then reads "userId:"
        // followed directly by "/country:".
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // The cached device id is used when set; otherwise one is generated for this request.
        String deviceId = AppInfo.deviceId;
        if (deviceId == null) {
            deviceId = AppInfo.generateDeviceId();
        }
        StringBuilder sb = new StringBuilder("bundleId:com.raltevo.all.language.translate.camera.voice/versionApp:");
        sb.append("4.6.2");
        sb.append("/OS:Android/osVersion:");
        sb.append(sdkInt);
        sb.append("/userId:");
        sb.append((Object) userId);
        sb.append("/country:");
        // Produces a single slash-separated string such as
        // "bundleId:…/versionApp:…/OS:Android/osVersion:34/userId:/country:US/deviceId:…".
        builder.header("user-header", sb.append(country).append("/deviceId:").append(deviceId).toString());
        byte[] bytes = "REPLACE_WITH_32_BYTE_SIGNING_KEY".getBytes(StandardCharsets.UTF_8);
        // hmacShaKeyFor rejects keys shorter than 256 bits, so the key bytes must be at least 32
        // bytes long for HS256 signing.
        SecretKey signingKey = Keys.hmacShaKeyFor(bytes);
        Date issuedAt = Date.from(ZonedDateTime.now(ZoneOffset.UTC).toInstant());
        // 1800000 ms is 30 minutes after issue.
        Date expiresAt = new Date(issuedAt.getTime() + 1800000);
        Map header = MapsKt.mapOf(new Pair<>("alg", "HS256"), new Pair<>("typ", "JWT"));
        Pair[] claimPairs = new Pair[5];
        // Because issuedAt and expiration are applied after claims, their values replace these iat
        // and exp entries in the signed token.
        claimPairs[0] = new Pair<>("iat", Long.valueOf(new Date().getTime()));
        claimPairs[1] = new Pair<>("exp", new Date(new Date().getTime() + 108000000));
        claimPairs[2] = new Pair<>("bundleId", "com.raltevo.all.language.translate.camera.voice");
        claimPairs[3] = new Pair<>("os", "Android");
        claimPairs[4] = new Pair<>("versionApp", "4.6.2");
        LinkedHashMap claims = MapsKt.linkedMapOf(claimPairs);
        String compact = Jwts.builder().header().add(header).and()
                .claims(claims)
                .issuedAt(issuedAt)
                .expiration(expiresAt)
                .signWith(signingKey, Jwts.SIG.HS256)
                .compact();
        StringBuilder sb3 = new StringBuilder("Bearer ");
        sb3.append(compact);
        // The compact JWT is sent as "Bearer <token>".
        builder.header("Authorization", sb3.toString());
        return realChain.proceed(builder.build());
    }
}

// Stand-in for the app's API server (not available): accounts (guests, Facebook, Google and e-mail sign-in, profile, languages).
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AccountOps {
    private AccountOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("getTouristInfo", AccountOps::touristInfo);
        ops.put("FacebookGoogleLogin", AccountOps::facebookGoogleLogin);
        ops.put("FacebookGoogleBindle", AccountOps::facebookGoogleBindle);
        ops.put("getLastLoginType", AccountOps::lastLoginType);
        ops.put("saveLoginException", AccountOps::saveLoginException);
        ops.put("fbCheck", AccountOps::fbCheck);
        ops.put("fbCheckFail", AccountOps::fbCheckFail);
        ops.put("queryCountry", AccountOps::queryCountry);
        ops.put("EmailIsItRegistered", AccountOps::emailIsItRegistered);
        ops.put("EmailSentCheckCode", AccountOps::emailSentCheckCode);
        ops.put("EmailRegisterByCheckCode", AccountOps::emailRegisterByCheckCode);
        ops.put("EmailLogin", AccountOps::emailLogin);
        ops.put("EmailResetPassword", AccountOps::emailResetPassword);
        ops.put("getMyInfo", AccountOps::myInfo);
        ops.put("editUserInfo", AccountOps::editUserInfo);
        ops.put("EditUserPhotoOSS", AccountOps::editUserPhoto);
        ops.put("GetMyPageMenu", AccountOps::myPageMenu);
        ops.put("getLanguageList", AccountOps::languageList);
        ops.put("saveUserNovelLanguage", AccountOps::saveNovelLanguage);
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** How long a mailed check code stays good. */
    private static final long CODE_MILLIS = 10 * 60 * 1000;

    /**
     * The device's account: the signed-in user the request names when it is this device's, else
     * the device's guest, created on its first call with the visitor gold of the configuration.
     */
    static Object touristInfo(Call c) throws ApiError {
        String device = c.str("deviceCode");
        if (device.isEmpty()) {
            throw new ApiError(1001, "The device is unknown");
        }
        if (c.user != null && c.user.deviceCode.equals(device)) {
            return userInfo(c.user, c.self);
        }
        User u = c.store.guest(device);
        if (u == null) {
            u = c.store.newUser(device, 1);
            u.gold = Long.parseLong(c.store.config("create_visitor_gold", "0"));
            u.country = c.str("country");
            System.out.println("new guest " + u.id + " device=" + device + " token=" + u.token + " ggc=" + u.ggc);
        }
        return userInfo(u, c.self);
    }

    /** The UserInfo the app reads (baseNet.UserInfo). */
    static JsonObject userInfo(User u, String self) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.id);
        o.addProperty("userAppToken", u.token);
        o.addProperty("devicetype", u.deviceType);
        o.addProperty("ggc", u.ggc);
        o.addProperty("state", "1");
        o.addProperty("restricturl", "");
        o.addProperty("isActive", "1");
        o.addProperty("country", u.country);
        o.addProperty("vipTime", u.vipTime);
        long vipEnd = Long.parseLong(u.vipTime);
        o.addProperty("whetherShow", vipEnd > 0 ? 1 : 0);
        o.addProperty("maturity", vipEnd > System.currentTimeMillis() ? 1 : 0);
        o.addProperty("effectiveTime", vipEnd > 0 ? java.time.Instant.ofEpochMilli(vipEnd).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString() : "");
        o.addProperty("nickname", u.nickname);
        o.addProperty("newNicknameStatus", u.nicknameStatus);
        o.addProperty("photo", u.photo.isEmpty() ? self + "img/avatar/" + u.id + ".png" : u.photo);
        o.addProperty("balancegold", u.gold);
        o.addProperty("balanceGoldCustom", String.valueOf(u.gold));
        o.addProperty("todayGoldCustom", String.valueOf(TaskOps.count(u, "gold")));
        o.addProperty("totalGoldCustom", String.valueOf(TaskOps.countAll(u, "gold")));
        o.addProperty("createtime", u.createTime);
        o.addProperty("email", u.email);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("facebookopenid", u.facebookOpenid);
        o.addProperty("facebookname", u.facebookName);
        o.addProperty("googleopenid", u.googleOpenid);
        o.addProperty("googlename", u.googleName);
        return o;
    }

    /** The mails sent to an address, one a line, oldest first. */
    static String mailbox(Store store, String address) {
        return String.join("\n", store.mails.getOrDefault(address.toLowerCase(), new ArrayList<>())) + "\n";
    }

    /**
     * Sign-in by Facebook or Google: the account of that provider's openid, made on its first
     * sign-in from the name, photo and e-mail the provider gave. A Google ID token, when it is one
     * (a JWT), must name the same subject as the openid.
     */
    static Object facebookGoogleLogin(Call c) throws ApiError {
        boolean google = provider(c);
        String openid = c.str("openid");
        if (openid.isEmpty()) {
            throw new ApiError(1002, "The sign-in failed, please try again");
        }
        String subject = google ? tokenSubject(c.str("idToken")) : null;
        if (subject != null && !subject.equals(openid)) {
            throw new ApiError(1002, "The Google sign-in could not be checked");
        }
        User u = byOpenid(c.store, google, openid);
        if (u == null) {
            u = c.store.newUser(c.str("deviceCode"), google ? 3 : 2);
            u.nickname = c.str("nickname").isEmpty() ? u.nickname : c.str("nickname");
            u.photo = c.str("photo");
            u.email = c.str("email");
            u.country = c.str("country");
            u.gold = Long.parseLong(c.store.config("login_reward_gold", "0"));
            bind(u, google, openid, c.str("nickname"));
            System.out.println("new " + c.str("authtype") + " account " + u.id + " openid=" + openid);
        }
        return signedIn(c, u, google ? "2" : "1");
    }

    /** Binds a Facebook or Google account to the signed-in user, unless another account has it. */
    static Object facebookGoogleBindle(Call c) throws ApiError {
        User u = c.requireUser();
        boolean google = provider(c);
        String openid = c.str("openid");
        User other = byOpenid(c.store, google, openid);
        if (openid.isEmpty() || (other != null && other != u)) {
            throw new ApiError(1002, "This account is already bound to another user");
        }
        bind(u, google, openid, c.str("nickname"));
        return "";
    }

    /** The name and provider of the last Facebook or Google sign-in on this device. */
    static Object lastLoginType(Call c) {
        String[] last = c.store.lastLogins.get(c.str("deviceCode"));
        JsonObject o = new JsonObject();
        o.addProperty("nikname", last == null ? "" : last[0]);
        o.addProperty("lastlogintime", last == null ? 0 : Long.parseLong(last[1]));
        o.addProperty("yunyingshang", last == null ? "" : last[2]);
        return o;
    }

    static Object saveLoginException(Call c) {
        System.out.println("login failed on the device: " + c.str("exceptionMsg"));
        return "";
    }

    /** A phone check code's SMS report (the app's Firebase phone sign-in), logged. */
    static Object fbCheck(Call c) {
        System.out.println("phone check " + c.str("mobile") + " type=" + c.str("smsType")
                + " status=" + c.str("smsStatus") + " code=" + c.str("returnCode"));
        return "";
    }

    /** A phone check that failed on the device, logged. */
    static Object fbCheckFail(Call c) {
        System.out.println("phone check failed " + c.str("vid") + ": " + c.str("reason"));
        return "";
    }

    /** The country the request comes from (the app's own country field), with its sign-up rules. */
    static Object queryCountry(Call c) {
        String code = c.str("country").isEmpty() ? "US" : c.str("country");
        JsonObject o = new JsonObject();
        o.addProperty("countryCode", code);
        o.addProperty("countryName", code);
        o.addProperty("mobileRegionCode", "");
        o.addProperty("goldExchangeRate", c.store.config("reward_ratio", "100"));
        o.addProperty("enableMobileRegister", "0");
        o.addProperty("registerMsg", "");
        return o;
    }

    /** Code 1000 when the address has an account (the app then mails a reset code). */
    static Object emailIsItRegistered(Call c) throws ApiError {
        if (byEmail(c.store, email(c)) == null) {
            throw new ApiError(1005, "This e-mail is not registered");
        }
        return "";
    }

    /**
     * Mails a check code: codeType 1 to register a new address, 2 to reset the password of a
     * registered one. The mail is this server's log line.
     */
    static Object emailSentCheckCode(Call c) throws ApiError {
        String email = email(c);
        boolean register = c.number("codeType", 1) == 1;
        boolean known = byEmail(c.store, email) != null;
        if (register && known) {
            throw new ApiError(1006, "This e-mail is already registered");
        }
        if (!register && !known) {
            throw new ApiError(1005, "This e-mail is not registered");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        c.store.checkCodes.put(email + "|" + (register ? 1 : 2), code + "|" + (System.currentTimeMillis() + CODE_MILLIS));
        String mail = "Your " + (register ? "sign-up" : "password reset") + " check code is " + code;
        c.store.mails.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(mail);
        System.out.println("mail to " + email + ": " + mail);
        return "";
    }

    /** A new e-mail account, when the check code mailed for signing up matches. */
    static Object emailRegisterByCheckCode(Call c) throws ApiError {
        String email = email(c);
        if (byEmail(c.store, email) != null) {
            throw new ApiError(5004, "This e-mail is already registered");
        }
        String password = password(c, "password");
        useCode(c, email, 1);
        User u = c.store.newUser(c.str("deviceCode"), 4);
        u.email = email;
        u.nickname = email.substring(0, email.indexOf('@'));
        u.passwordHash = Protocol.md5(u.id + password);
        u.gold = Long.parseLong(c.store.config("login_reward_gold", "0"));
        System.out.println("new e-mail account " + u.id + " " + email);
        return "";
    }

    static Object emailLogin(Call c) throws ApiError {
        User u = byEmail(c.store, email(c));
        if (u == null || !u.passwordHash.equals(Protocol.md5(u.id + c.str("password")))) {
            throw new ApiError(1007, "The e-mail or the password is wrong");
        }
        return signedIn(c, u, "");
    }

    /** A new password for a registered address, when the check code mailed for the reset matches. */
    static Object emailResetPassword(Call c) throws ApiError {
        String email = email(c);
        User u = byEmail(c.store, email);
        if (u == null) {
            throw new ApiError(1005, "This e-mail is not registered");
        }
        String password = password(c, "newPassword");
        useCode(c, email, 2);
        u.passwordHash = Protocol.md5(u.id + password);
        return "";
    }

    static Object myInfo(Call c) throws ApiError {
        return userInfo(c.requireUser(), c.self);
    }

    /** Sex ("0" not shown, "1" man, "2" woman; "3" and "4" the same kept private) and birthday (yyyy-MM-dd); an absent field is kept. */
    static Object editUserInfo(Call c) throws ApiError {
        User u = c.requireUser();
        String sex = c.str("sex");
        String birthday = c.str("birthday");
        if (!sex.isEmpty() && !Arrays.asList("0", "1", "2", "3", "4").contains(sex)) {
            throw new ApiError(1002, "Unknown sex");
        }
        if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new ApiError(1002, "The birthday is not a date");
        }
        if (!sex.isEmpty()) {
            u.sex = sex;
        }
        if (!birthday.isEmpty()) {
            u.birthday = birthday;
        }
        return "";
    }

    /** A new photo sent as a data URI (data:image/...;base64,...); answers its new address. */
    static Object editUserPhoto(Call c) throws ApiError {
        User u = c.requireUser();
        String uri = c.str("imgurl");
        int comma = uri.indexOf(',');
        byte[] picture;
        try {
            if (!uri.startsWith("data:image/") || comma < 0) {
                throw new IllegalArgumentException();
            }
            picture = Base64.getMimeDecoder().decode(uri.substring(comma + 1).getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            throw new ApiError(1002, "The picture could not be read");
        }
        u.photo = c.self + "img/avatar/" + u.id + "-" + Protocol.md5(uri).substring(0, 8) + ".png";
        System.out.println("photo of " + u.id + ": " + picture.length + " bytes");
        JsonObject o = new JsonObject();
        o.addProperty("newimgurl", u.photo);
        return o;
    }

    /**
     * The own part of the nickname page (app_h5_nickStatus) and of the account-deletion page
     * (account_cancellation); "" for other pages. Each carries a form sent back with the page's
     * userid and token. A new nickname (newNickname) is taken when it has 2 to 20 letters, digits,
     * spaces or _ and no other user has it (status "2"), else refused (status "3"); the profile
     * screen shows the status. A confirmed deletion (confirm=1) removes a signed-in account: its
     * requests then get 8888 and a new sign-in with its Facebook, Google or e-mail makes a new one.
     */
    static String accountForm(Store store, String code, String query) {
        boolean nickname = code.equals("app_h5_nickStatus");
        if (!nickname && !code.equals("account_cancellation")) {
            return "";
        }
        Map<String, String> params = StartOps.params(query == null ? "" : query);
        User u = store.user(params.getOrDefault("userid", ""));
        if (u == null || !u.token.equals(params.get("token")) || (!nickname && u.deviceType == 1)) {
            return "<p>Please sign in first.</p>";
        }
        String form = "<form method=\"get\"><input type=\"hidden\" name=\"userid\" value=\"" + u.id + "\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + u.token + "\">";
        if (!nickname) {
            if (!params.getOrDefault("confirm", "").equals("1")) {
                return form + "<input type=\"hidden\" name=\"confirm\" value=\"1\"><button type=\"submit\">Delete my account</button></form>";
            }
            store.users.remove(u.id);
            store.deletedUsers.add(u.id);
            System.out.println("account " + u.id + " deleted");
            return "<p>Your account was deleted.</p>";
        }
        String wanted = params.getOrDefault("newNickname", "").trim();
        if (!wanted.isEmpty()) {
            boolean taken = false;
            for (User other : store.users.values()) {
                taken |= other != u && other.nickname.equalsIgnoreCase(wanted);
            }
            u.nicknameStatus = wanted.matches("[\\p{L}\\p{N}_ ]{2,20}") && !taken ? "2" : "3";
            if (u.nicknameStatus.equals("2")) {
                u.nickname = wanted;
            }
            System.out.println("nickname of " + u.id + ": " + wanted + " -> " + u.nicknameStatus);
        }
        String status = u.nicknameStatus.equals("2") ? "<p>Your nickname was changed.</p>"
                : u.nicknameStatus.equals("3") ? "<p>That nickname cannot be used.</p>" : "";
        return status + form + "<input name=\"newNickname\" value=\""
                + u.nickname.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\">"
                + "<button type=\"submit\">Save</button></form>";
    }

    /**
     * The rows of the Me tab and the settings, in display order: a guest gets the sign-in row, a
     * signed-in user the log-out and account-deletion rows.
     */
    static Object myPageMenu(Call c) {
        boolean guest = c.user == null || c.user.deviceType == 1;
        List<JsonObject> menus = c.store.list("myMenus");
        menus.sort(Comparator.comparingInt(m -> m.get("displayorder").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject m : menus) {
            String show = m.has("show") ? m.get("show").getAsString() : "all";
            if ((show.equals("guest") && !guest) || (show.equals("member") && guest)) {
                continue;
            }
            JsonObject item = m.deepCopy();
            item.remove("show");
            item.remove("action");
            if (m.get("menustyle").getAsString().equals("5")) { // the auto-unlock switch (ReadOps.subscriptionSwitch)
                item.addProperty("subscribeState", c.user != null && c.user.autoUnlock.contains("") ? 1 : 0);
            }
            // The app appends the user's parameters straight to the address, as for the H5 menu table's.
            item.addProperty("linkurl", c.self + "h5/" + m.get("menucode").getAsString() + "?");
            item.addProperty("menuicon", c.self + "img/menu/" + m.get("menucode").getAsString() + ".png");
            out.add(item);
        }
        return out;
    }

    /** The novel languages, the user's choice checked (else the language of the request). */
    static Object languageList(Call c) {
        String chosen = c.user != null && !c.user.novelLanguages.isEmpty() ? c.user.novelLanguages : c.str("i18n");
        List<String> codes = Arrays.asList(chosen.split(","));
        JsonArray list = new JsonArray();
        for (JsonObject l : c.store.list("languages")) {
            JsonObject item = l.deepCopy();
            item.addProperty("checked", codes.contains(l.get("code").getAsString()) ? 1 : 0);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("languageList", list);
        return o;
    }

    /** Whether the store shows this novel to the user: any, until the user chose content languages (en_US reads "en"). */
    static boolean readsLanguage(User u, JsonObject novel) {
        if (u == null || u.novelLanguages.isEmpty()) {
            return true;
        }
        for (String code : u.novelLanguages.split(",")) {
            if (code.split("_")[0].equals(novel.get("language").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the chosen novel languages (codes joined by commas); each must be one on offer. */
    static Object saveNovelLanguage(Call c) throws ApiError {
        User u = c.requireUser();
        String item = c.str("item");
        for (String code : item.split(",")) {
            boolean offered = false;
            for (JsonObject l : c.store.list("languages")) {
                offered |= l.get("code").getAsString().equals(code);
            }
            if (!offered) {
                throw new ApiError(1002, "Unknown language: " + code);
            }
        }
        u.novelLanguages = item;
        return "";
    }

    /** The account signs in on this device: remembered as the device's last sign-in (provider "1" Facebook, "2" Google). */
    private static JsonObject signedIn(Call c, User u, String provider) {
        if (!provider.isEmpty()) {
            c.store.lastLogins.put(c.str("deviceCode"), new String[]{u.nickname, String.valueOf(System.currentTimeMillis()), provider});
        }
        System.out.println("signed in " + u.id + " (type " + u.deviceType + ")");
        return userInfo(u, c.self);
    }

    private static boolean provider(Call c) throws ApiError {
        String type = c.str("authtype");
        if (!type.equals("facebook") && !type.equals("google")) {
            throw new ApiError(1002, "Unknown sign-in: " + type);
        }
        return type.equals("google");
    }

    private static void bind(User u, boolean google, String openid, String name) {
        if (google) {
            u.googleOpenid = openid;
            u.googleName = name;
        } else {
            u.facebookOpenid = openid;
            u.facebookName = name;
        }
    }

    private static User byOpenid(Store store, boolean google, String openid) {
        for (User u : store.users.values()) {
            if (openid.equals(google ? u.googleOpenid : u.facebookOpenid)) {
                return u;
            }
        }
        return null;
    }

    private static User byEmail(Store store, String email) {
        for (User u : store.users.values()) {
            if (u.deviceType == 4 && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** The subject (sub) of a Google ID token when it is a JWT; null when it is not one. */
    private static String tokenSubject(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            JsonObject claims = Protocol.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return claims.has("sub") ? claims.get("sub").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String email(Call c) throws ApiError {
        String email = c.str("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(1002, "Please enter a valid e-mail");
        }
        return email;
    }

    private static String password(Call c, String field) throws ApiError {
        String password = c.str(field);
        if (password.length() < 6) {
            throw new ApiError(1002, "The password needs at least 6 characters");
        }
        return password;
    }

    /** Checks and spends the code mailed to this address for this purpose (1 sign-up, 2 reset). */
    private static void useCode(Call c, String email, int type) throws ApiError {
        String key = email + "|" + type;
        String sent = c.store.checkCodes.get(key);
        String[] parts = sent == null ? new String[]{"", "0"} : sent.split("\\|");
        if (!parts[0].equals(c.str("checkCode").trim()) || Long.parseLong(parts[1]) < System.currentTimeMillis()) {
            throw new ApiError(1008, "The check code is wrong or has expired");
        }
        c.store.checkCodes.remove(key);
    }
}

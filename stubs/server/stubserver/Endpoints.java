/*
 * The endpoints of the stand-in backend (see StubServer), each answering from the data it keeps.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Endpoints {
    static final String PHONE = "/djgl/phone/";

    static void register(StubServer s) {
        // Sites of the local e-commerce list, paged.
        s.add(PHONE + "djWebsiteList.do", call -> StubServer.page(call, StubServer.rows(s.table("websites"))));

        // Vote activities of one period, paged; only a running vote takes votes.
        s.add(PHONE + "getActivityList.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : s.table("votes")) {
                JsonObject vote = row.getAsJsonObject().deepCopy();
                String period = period(vote);
                if (period.equals(call.param("period"))) {
                    vote.addProperty("canVote", period.equals("PRESENT"));
                    rows.add(vote);
                }
            }
            return StubServer.page(call, rows);
        });

        // Portal lists, paged; a list parameter, when sent, picks the rows whose field matches it.
        s.add(PHONE + "djNewsList.do", call -> StubServer.page(call, where(s, "news", "newsType", call.param("newsType"))));
        s.add(PHONE + "querySideStoryList.do", call -> StubServer.page(call, where(s, "sideStories", null, null)));
        s.add(PHONE + "queryVideoOfSideStory.do", call -> StubServer.page(call, where(s, "videos", "storyId", call.param("id"))));
        s.add(PHONE + "djNoticeList.do", call -> StubServer.page(call, where(s, "notices", "type", call.param("type"))));
        s.add(PHONE + "getOMBList.do", call -> StubServer.page(call, where(s, "transfers", "inOut", call.param("inOut"))));
        s.add(PHONE + "djTsodList.do", call -> StubServer.page(call, where(s, "tltd", null, null)));
        s.add("/djgl/queryVaCardList.do", call -> StubServer.page(call, where(s, "vaCards", null, null)));

        // Login: the stored password must match; the answer starts a session.
        s.add(PHONE + "userLogin.do", call -> {
            JsonObject user = s.find("users", "account", call.param("account"));
            if (user == null || !user.get("password").getAsString().equals(call.param("passWord"))) {
                return StubServer.result(0, "用户名或密码错误");
            }
            call.login(user.get("userId").getAsString());
            JsonObject answer = StubServer.result(1, "");
            answer.addProperty("chinaunicom_check", s.data.get("chinaunicom_check").getAsBoolean());
            JsonObject vo = user.deepCopy();
            vo.remove("password");
            answer.add("data", vo);
            return answer;
        });

        // Register: a new account named by its phone number; a number already taken is refused.
        s.add(PHONE + "register.do", call -> {
            if (s.find("users", "account", call.param("phone")) != null) {
                return StubServer.result(0, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", "u" + (s.table("users").size() + 1));
            user.addProperty("account", call.param("phone"));
            user.addProperty("password", call.param("password"));
            user.addProperty("userName", call.param("userName"));
            user.addProperty("phone", call.param("phone"));
            user.addProperty("idCard", call.param("idCard"));
            user.addProperty("orgid", "");
            user.addProperty("score", "0");
            user.addProperty("duration", "0");
            s.table("users").add(user);
            return StubServer.result(1, "");
        });

        // Forgotten password: the account's security question, then its answer gives the password.
        s.add(PHONE + "searchQues.do", call -> {
            JsonObject user = s.find("users", "account", call.param("account"));
            if (user == null || !user.has("passWordQues")) {
                return StubServer.result(-1, "");
            }
            JsonObject answer = StubServer.result(1, "");
            answer.add("pwdQues", user.get("passWordQues"));
            return answer;
        });
        s.add(PHONE + "searchAns.do", call -> {
            JsonObject user = s.find("users", "account", call.param("account"));
            if (user == null || !user.has("passWordAns") || !user.get("passWordAns").getAsString().equals(call.param("pwdAns"))) {
                return StubServer.result(0, "");
            }
            JsonObject answer = StubServer.result(1, "");
            answer.add("msg", user.get("password"));
            return answer;
        });

        // Password and security question changes of a known user.
        s.add(PHONE + "updatePassWord.do", call -> {
            JsonObject user = s.find("users", "account", call.param("account"));
            if (user == null || !user.get("password").getAsString().equals(call.param("oldPassWord"))) {
                return StubServer.result(0, "原密码错误");
            }
            user.addProperty("password", call.param("newPassWord"));
            return StubServer.result(1, "");
        });
        s.add(PHONE + "updateUserInfo.do", call -> {
            JsonObject user = s.find("users", "userId", call.param("userId"));
            if (user == null) {
                return StubServer.result(0, "");
            }
            user.addProperty("passWordQues", call.param("pwdQus"));
            user.addProperty("passWordAns", call.param("pwdAns"));
            return StubServer.result(1, "");
        });

        // A member's profile, without the password.
        s.add(PHONE + "getUserInfo.do", call -> {
            JsonObject user = s.find("users", "userId", call.param("userId"));
            if (user == null) {
                return StubServer.result(0, "");
            }
            JsonObject answer = StubServer.result(1, "");
            JsonObject vo = user.deepCopy();
            vo.remove("password");
            answer.add("data", vo);
            return answer;
        });

        // The session user's training hours, and the duty times with the unread notice count.
        s.add(PHONE + "djTrainTime.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return StubServer.result(-1, "未登录");
            }
            JsonObject answer = StubServer.result(1, "");
            JsonObject data = new JsonObject();
            data.addProperty("duration", user.get("duration").getAsDouble());
            answer.add("data", data);
            return answer;
        });
        s.add(PHONE + "getWorkTime.do", call -> {
            JsonObject answer = s.data.getAsJsonObject("workTime").deepCopy();
            answer.addProperty("noReadNoticeCount", s.table("notices").size());
            return answer;
        });

        // The newest app version.
        s.add(PHONE + "checkPhoneApkVersion.do", call -> {
            JsonObject answer = StubServer.result(1, "");
            answer.add("data", s.data.get("apkVersion"));
            return answer;
        });

        // A new avatar for the session user: the picture is kept and served back.
        s.add(PHONE + "djUserPicUpload.do", call -> {
            JsonObject user = call.user();
            byte[] picture = call.files.get("userPic");
            if (user == null || picture == null) {
                return StubServer.result(0, "");
            }
            String path = "/djgl/upload/" + user.get("userId").getAsString() + "-" + s.files.size() + ".jpg";
            s.files.put(path, picture);
            user.addProperty("picpath", s.url() + path);
            JsonObject answer = StubServer.result(1, "");
            answer.add("picpath", user.get("picpath"));
            return answer;
        });

        // The session user's score, study time and branch member count.
        s.add(PHONE + "synchroData.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return StubServer.result(-1, "未登录");
            }
            JsonObject answer = StubServer.result(1, "");
            JsonObject data = new JsonObject();
            data.add("score", user.get("score"));
            data.add("duration", user.get("duration"));
            data.addProperty("zbrs", count(s, "users", "orgid", user.get("orgid").getAsString()));
            answer.add("data", data);
            return answer;
        });
    }

    /** PRESENT, FUTURE or PAST, by the vote's start and end against now. */
    static String period(JsonObject vote) {
        long now = System.currentTimeMillis();
        if (vote.get("startTime").getAsLong() > now) {
            return "FUTURE";
        }
        return vote.get("endTime").getAsLong() < now ? "PAST" : "PRESENT";
    }

    /** The rows of a table whose field equals value; all rows when value is null. */
    static List<JsonElement> where(StubServer s, String table, String field, String value) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : s.table(table)) {
            JsonElement v = field == null ? null : row.getAsJsonObject().get(field);
            if (value == null || (v != null && value.equals(v.getAsString()))) {
                rows.add(row);
            }
        }
        return rows;
    }

    static int count(StubServer s, String table, String field, String value) {
        return where(s, table, field, value).size();
    }
}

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

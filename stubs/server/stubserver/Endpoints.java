/*
 * The endpoints of the stand-in backend (see StubServer), each answering from the data it keeps.
 */
package stubserver;

import com.google.gson.JsonArray;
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

        // Exams with the session member's own state: begun, submitted, score.
        s.add(PHONE + "testPaperList.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : s.table("exams")) {
                JsonObject exam = row.getAsJsonObject().deepCopy();
                String aid = exam.get("aid").getAsString();
                boolean started = exam.get("startTime").getAsString().compareTo(now()) <= 0;
                exam.addProperty("overTime", started ? exam.get("endTime").getAsString() : "");
                JsonObject result = call.user() == null ? null : examResult(s, call.user(), aid, false);
                exam.addProperty("score", result == null ? 0 : result.get("score").getAsInt());
                exam.addProperty("isSubmit", result == null ? 0 : result.get("isSubmit").getAsInt());
                exam.addProperty("answerStartTime", result == null ? "" : result.get("answerStartTime").getAsString());
                rows.add(exam);
            }
            return StubServer.page(call, rows);
        });

        // The questions of an exam; a real exam starts the member's clock, a mock one shows answers.
        s.add(PHONE + "testQuestionList.do", call -> {
            JsonObject exam = s.find("exams", "aid", call.param("aid"));
            if (exam == null) {
                return StubServer.result(0, "");
            }
            boolean simulate = "1".equals(call.param("isSimulate"));
            if (!simulate && call.user() != null) {
                JsonObject result = examResult(s, call.user(), exam.get("aid").getAsString(), true);
                if (result.get("answerStartTime").getAsString().isEmpty()) {
                    result.addProperty("answerStartTime", now());
                }
            }
            JsonArray questions = new JsonArray();
            for (JsonElement q : where(s, "questions", "aid", exam.get("aid").getAsString())) {
                JsonObject question = q.getAsJsonObject().deepCopy();
                if (!simulate) {
                    question.remove("answer");
                }
                questions.add(question);
            }
            JsonObject answer = StubServer.result(1, "");
            answer.add("isLimit", exam.get("isLimit"));
            answer.add("data", questions);
            return answer;
        });

        // Scores the submitted answers against the questions held: each right answer counts the same.
        s.add(PHONE + "submitTestPaper.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return StubServer.result(-1, "未登录");
            }
            JsonObject answers = com.google.gson.JsonParser.parseString(call.param("answers")).getAsJsonObject();
            List<JsonElement> questions = where(s, "questions", "aid", call.param("aid"));
            int right = 0;
            for (JsonElement q : questions) {
                JsonObject question = q.getAsJsonObject();
                JsonElement given = answers.get(question.get("id").getAsString());
                String expected = question.get("answer").getAsString();
                if (given != null && !given.isJsonNull() && expected.equals(given.isJsonArray()
                        ? String.join("|", new com.google.gson.Gson().fromJson(given, String[].class)) : given.getAsString())) {
                    right++;
                }
            }
            JsonObject result = examResult(s, user, call.param("aid"), true);
            result.addProperty("score", questions.isEmpty() ? 0 : Math.round(100f * right / questions.size()));
            result.addProperty("isSubmit", 1);
            return StubServer.result(1, "");
        });

        // Score search for managers: exams, the departments, and each member's score.
        s.add(PHONE + "m_examList.do", call -> StubServer.page(call, where(s, "exams", null, null)));
        s.add(PHONE + "m_examOrg.do", call -> StubServer.page(call, where(s, "orgs", null, null)));
        s.add(PHONE + "m_orgExamScore.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement u : where(s, "users", "orgid", call.param("orgId"))) {
                JsonObject result = examResult(s, u.getAsJsonObject(), call.param("aId"), false);
                JsonObject row = new JsonObject();
                row.add("userName", u.getAsJsonObject().get("userName"));
                row.addProperty("score", result == null ? 0 : result.get("score").getAsInt());
                rows.add(row);
            }
            return StubServer.page(call, rows);
        });

        // Trainings: the session member's own, going or completed, and the managers' view of them.
        s.add(PHONE + "queryOnlineStudyList.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement t : s.table("trainings")) {
                JsonObject training = t.getAsJsonObject().deepCopy();
                double done = call.user() == null ? 0 : studied(s, call.user(), training.get("id").getAsString());
                training.addProperty("getDuration", done);
                boolean complete = done >= training.get("duration").getAsDouble();
                if (String.valueOf(complete ? 1 : 0).equals(call.param("isStandard"))) {
                    rows.add(training);
                }
            }
            return StubServer.page(call, rows);
        });
        s.add(PHONE + "m_trainOrg.do", call -> StubServer.page(call, where(s, "orgs", null, null)));
        s.add(PHONE + "m_trainUserDuration.do", call -> {
            JsonObject training = s.find("trainings", "id", call.param("tid"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement u : where(s, "users", "orgid", call.param("orgId"))) {
                double done = studied(s, u.getAsJsonObject(), call.param("tid"));
                JsonObject row = new JsonObject();
                row.add("userName", u.getAsJsonObject().get("userName"));
                row.addProperty("duration", String.valueOf(done));
                row.addProperty("isStandard", training != null && done >= training.get("duration").getAsDouble() ? 1 : 0);
                rows.add(row);
            }
            return StubServer.page(call, rows);
        });
        s.add(PHONE + "updateDuration.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return StubServer.result(-1, "未登录");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("userId"));
            row.addProperty("tid", call.param("id"));
            row.addProperty("hours", Double.parseDouble(call.param("duration")) / 60);
            s.table("studyTimes").add(row);
            return StubServer.result(1, "");
        });
        s.add(PHONE + "djVideoInfoList.do", call -> StubServer.page(call, where(s, "videos", null, null)));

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

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The member's result of an exam; created empty when create is set, else null if none. */
    static JsonObject examResult(StubServer s, JsonObject user, String aid, boolean create) {
        for (JsonElement row : s.table("examResults")) {
            JsonObject result = row.getAsJsonObject();
            if (result.get("userId").equals(user.get("userId")) && result.get("aid").getAsString().equals(aid)) {
                return result;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.add("userId", user.get("userId"));
        result.addProperty("aid", aid);
        result.addProperty("score", 0);
        result.addProperty("isSubmit", 0);
        result.addProperty("answerStartTime", "");
        s.table("examResults").add(result);
        return result;
    }

    /** Hours the member has studied in a training. */
    static double studied(StubServer s, JsonObject user, String tid) {
        double hours = 0;
        for (JsonElement row : s.table("studyTimes")) {
            JsonObject time = row.getAsJsonObject();
            if (time.get("userId").equals(user.get("userId")) && time.get("tid").getAsString().equals(tid)) {
                hours += time.get("hours").getAsDouble();
            }
        }
        return hours;
    }

    static int count(StubServer s, String table, String field, String value) {
        return where(s, table, field, value).size();
    }
}

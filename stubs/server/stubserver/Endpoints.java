/*
 * The endpoints of the stand-in backend (see StubServer), each answering from the data it keeps.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the request handlers of a StubServer, each bound to a path and answering from the
 * tables it holds, reached through s.table, s.find and s.data. Handlers read request parameters
 * with call.param, take the session member from call.user() or through addForMember, and build
 * replies with StubServer.result or StubServer.page. Handlers that write change those shared
 * tables in place (vote counts, ballots, evaluation answers, exam results, study times, sign
 * records, fee rows, users), so later reads see the change: for example, testQuestionList and
 * submitTestPaper create the member's exam result through examResult, and testPaperList then
 * reports it. The static helpers below serve all handlers: where filters a table by one field,
 * period and sessions time rows against the current clock, near measures great-circle distance on
 * a sphere of radius 6371000 metres, and sign lets each sign-in or sign-out happen only once per
 * member and key.
 */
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

        // The options of one vote with their counts.
        s.add(PHONE + "getActivityItemList.do", call -> {
            JsonObject answer = StubServer.result(1, "");
            JsonArray items = new JsonArray();
            where(s, "voteItems", "activityId", call.param("activityId")).forEach(items::add);
            answer.add("data", items);
            return answer;
        });

        // One ballot a voter, only while the vote runs, of one to maxPer of its own options.
        s.add(PHONE + "vote.do", call -> {
            JsonObject vote = s.find("votes", "id", call.param("activityId"));
            if (vote == null || !period(vote).equals("PRESENT")) {
                return StubServer.result(0, "投票未在进行中");
            }
            String id = vote.get("id").getAsString();
            for (JsonElement ballot : where(s, "ballots", "activityId", id)) {
                if (ballot.getAsJsonObject().get("userId").getAsString().equals(call.param("userId"))) {
                    return StubServer.result(0, "您已投过票");
                }
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (String itemId : call.param("itemIds").split(",")) {
                JsonObject item = s.find("voteItems", "id", itemId);
                if (item != null && item.get("activityId").getAsString().equals(id)) {
                    chosen.add(item);
                }
            }
            if (chosen.isEmpty() || chosen.size() > vote.get("maxPer").getAsInt()) {
                return StubServer.result(0, "选项无效");
            }
            chosen.forEach(item -> item.addProperty("votes", item.get("votes").getAsInt() + 1));
            JsonObject ballot = new JsonObject();
            ballot.addProperty("activityId", id);
            ballot.addProperty("userId", call.param("userId"));
            ballot.addProperty("realName", call.param("realName"));
            ballot.addProperty("phone", call.param("phone"));
            s.table("ballots").add(ballot);
            return StubServer.result(1, "投票成功");
        });

        // Democratic evaluation: the session member's branch-mates in their branch's evaluation,
        // each marked once the session member has evaluated them.
        s.addForMember(PHONE + "getBcpUserList.do", (call, user) -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject member : evaluated(s, user)) {
                if (!member.get("userId").equals(user.get("userId"))) {
                    JsonObject row = evaluationRow(s, member);
                    row.addProperty("isSubmit", evaluationAnswers(s, row, "voterId", user.get("userId").getAsString()).size());
                    rows.add(row);
                }
            }
            return StubServer.page(call, rows);
        });

        // One evaluation of one member by the session member: four letters and the grade.
        s.addForMember(PHONE + "addEvaluationAnswer.do", (call, user) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("evaluationId", call.param("evaluationId"));
            answer.addProperty("userId", call.param("userId"));
            if (!evaluationAnswers(s, answer, "voterId", user.get("userId").getAsString()).isEmpty()) {
                return StubServer.result(0, "已评议过该党员");
            }
            String[] letters = call.param("answers").split(",");
            if (letters.length != 5) {
                return StubServer.result(0, "评议内容不完整");
            }
            answer.addProperty("voterId", user.get("userId").getAsString());
            answer.addProperty("answers", call.param("answers"));
            s.table("evaluationAnswers").add(answer);
            return StubServer.result(1, "评议成功");
        });

        // Each evaluated member with the count of each letter over all answers given about them.
        s.addForMember(PHONE + "getEvaluationResultList.do", (call, user) -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject member : evaluated(s, user)) {
                JsonObject row = evaluationRow(s, member);
                JsonObject counts = letterCounts(evaluationAnswers(s, row, null, null));
                for (String letter : new String[]{"a", "b", "c", "d"}) {
                    row.addProperty("sum_" + letter, counts.get("sum_" + letter).getAsInt());
                }
                rows.add(row);
            }
            return StubServer.page(call, rows);
        });

        // One member's counts per question and letter, as text.
        s.add(PHONE + "getEvaluationByUserId.do", call -> {
            JsonObject key = new JsonObject();
            key.addProperty("evaluationId", call.param("evaluationId"));
            key.addProperty("userId", call.param("userId"));
            JsonObject answer = StubServer.result(1, "");
            answer.add("data", letterCounts(evaluationAnswers(s, key, null, null)));
            return answer;
        });

        // The members who gave one letter to one question about one member.
        s.add(PHONE + "getEvaluationUserList.do", call -> {
            JsonObject key = new JsonObject();
            key.addProperty("evaluationId", call.param("evaluationId"));
            key.addProperty("userId", call.param("userId"));
            int question = StubServer.rows(s.data.getAsJsonArray("evaluationQuestions")).indexOf(new JsonPrimitive(call.param("qid")));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject given : evaluationAnswers(s, key, null, null)) {
                if (question >= 0 && given.get("answers").getAsString().split(",")[question].equals(call.param("answer"))) {
                    JsonObject voter = s.find("users", "userId", given.get("voterId").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("username", voter.get("userName"));
                    row.add("orgName", voter.get("orgName"));
                    rows.add(row);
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
        s.addForMember(PHONE + "submitTestPaper.do", (call, user) -> {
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
        s.addForMember(PHONE + "updateDuration.do", (call, user) -> {
            JsonObject row = new JsonObject();
            row.add("userId", user.get("userId"));
            row.addProperty("tid", call.param("id"));
            row.addProperty("hours", Double.parseDouble(call.param("duration")) / 60);
            s.table("studyTimes").add(row);
            return StubServer.result(1, "");
        });
        s.add(PHONE + "djVideoInfoList.do", call -> StubServer.page(call, where(s, "videos", null, null)));

        // Branch study and branch life: tutorials and documents.
        s.add(PHONE + "queryGraphicTutorialInfoList.do", call -> StubServer.page(call, where(s, "graphics", "newsType", call.param("newsType"))));
        s.add(PHONE + "getPictureList.do", call -> StubServer.page(call, where(s, "documents", null, null)));
        s.add("/djgl/queryBelmList.do", call -> StubServer.page(call, where(s, "branchLife", null, null)));

        // Party fees: a member's confirmed payments, the branch's members, adding and confirming.
        s.add(PHONE + "queryPartyMoneyList.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : where(s, "partyMoney", "userId", call.param("party_member_id"))) {
                if (row.getAsJsonObject().get("confirmed").getAsInt() == 1) {
                    rows.add(row);
                }
            }
            return StubServer.page(call, rows);
        });
        s.add(PHONE + "queryPartyUserBeanList.do", call -> StubServer.page(call,
                call.user() == null ? new ArrayList<>() : where(s, "users", "orgid", call.user().get("orgid").getAsString())));
        s.add(PHONE + "addPartyMoney.do", call -> {
            JsonObject member = s.find("users", "userId", call.param("party_member_id"));
            if (call.user() == null || member == null) {
                return StubServer.result(0, "");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId("p"));
            row.add("userId", member.get("userId"));
            row.add("userName", member.get("userName"));
            row.add("orgid", member.get("orgid"));
            row.addProperty("system_date", call.param("start_date") + " 至 " + call.param("end_date"));
            row.addProperty("money", call.param("money"));
            row.addProperty("remark", call.param("remark"));
            row.addProperty("confirmed", 1);
            s.table("partyMoney").add(row);
            return StubServer.result(1, "");
        });
        s.add(PHONE + "queryPartyConfirmList.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            if (call.user() != null) {
                for (JsonElement row : where(s, "partyMoney", "orgid", call.user().get("orgid").getAsString())) {
                    if (row.getAsJsonObject().get("confirmed").getAsInt() == 0) {
                        rows.add(row);
                    }
                }
            }
            return StubServer.page(call, rows);
        });
        s.add(PHONE + "confirmPartyMoney.do", call -> {
            JsonObject row = s.find("partyMoney", "id", call.param("id"));
            if (call.user() == null || row == null) {
                return StubServer.result(0, "");
            }
            row.addProperty("confirmed", 1);
            return StubServer.result(1, "");
        });

        // Training sign-in: today's sessions, with the member's sign state, and the sign itself.
        s.add(PHONE + "querySpotTrainList.do", call -> StubServer.page(call, sessions(s, call.user())));
        s.add(PHONE + "m_offTrainList.do", call -> StubServer.page(call, sessions(s, null)));
        s.add(PHONE + "trainSignTime.do", call -> {
            JsonObject user = call.user();
            JsonObject session = s.find("spotTrains", "timeId", call.param("timeid"));
            if (user == null || session == null) {
                return StubServer.result(0, "签到失败");
            }
            if (!near(session, call)) {
                return StubServer.result(2, "不在签到范围内");
            }
            return sign(s, "trainSigns", user, session.get("timeId").getAsString(), call.param("type"));
        });
        s.add(PHONE + "m_trainUserSign.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement u : where(s, "users", "orgid", call.param("orgId"))) {
                rows.add(signInfo(s, "trainSigns", u.getAsJsonObject(), call.param("timeId")));
            }
            return StubServer.page(call, rows);
        });

        // Daily attendance: the member's history, signing at work, and a branch's day for managers.
        s.add(PHONE + "queryHistoryTrackInfoList.do", call -> {
            JsonObject answer = StubServer.result(1, "");
            answer.addProperty("isWork", s.data.getAsJsonObject("workArea").get("isWork").getAsInt());
            JsonArray days = new JsonArray();
            if (call.user() != null) {
                for (JsonElement row : where(s, "workSigns", "userId", call.user().get("userId").getAsString())) {
                    JsonObject day = new JsonObject();
                    day.add("qdTime", row.getAsJsonObject().get("signIn"));
                    day.add("qtTime", row.getAsJsonObject().get("signOut"));
                    days.add(day);
                }
            }
            answer.add("data", days);
            return answer;
        });
        s.add(PHONE + "workSignTime.do", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return StubServer.result(0, "签到失败");
            }
            if (!near(s.data.getAsJsonObject("workArea"), call)) {
                return StubServer.result(2, "不在考勤范围内");
            }
            return sign(s, "workSigns", user, now().substring(0, 10), call.param("type"));
        });
        s.add(PHONE + "m_getOrgs.do", call -> StubServer.page(call, where(s, "orgs", null, null)));
        s.add(PHONE + "m_getOrgSign.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement u : where(s, "users", "orgid", call.param("orgId"))) {
                rows.add(signInfo(s, "workSigns", u.getAsJsonObject(), call.param("sDate")));
            }
            return StubServer.page(call, rows);
        });

        // The video platform's address and accounts, for members that are logged in.
        s.addForMember(PHONE + "djMonitor.do", (call, user) -> s.data.get("dpInfo"));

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
            user.addProperty("userId", s.newId("u"));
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
        s.addForMember(PHONE + "djTrainTime.do", (call, user) -> {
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
        s.addForMember(PHONE + "synchroData.do", (call, user) -> {
            JsonObject answer = StubServer.result(1, "");
            JsonObject data = new JsonObject();
            data.add("score", user.get("score"));
            data.add("duration", user.get("duration"));
            data.addProperty("zbrs", count(s, "users", "orgid", user.get("orgid").getAsString()));
            answer.add("data", data);
            return answer;
        });
    }

    /** The members under evaluation in the branch of the given member. */
    static List<JsonObject> evaluated(StubServer s, JsonObject user) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement row : where(s, "users", "orgid", user.get("orgid").getAsString())) {
            members.add(row.getAsJsonObject());
        }
        return members;
    }

    /** A member as the evaluation lists show them, with their branch's evaluation id. */
    static JsonObject evaluationRow(StubServer s, JsonObject member) {
        JsonObject row = new JsonObject();
        row.add("username", member.get("userName"));
        row.add("imagePath", member.get("picpath"));
        row.add("orgName", member.get("orgName"));
        row.add("userId", member.get("userId"));
        row.add("evaluationId", s.find("evaluations", "orgid", member.get("orgid").getAsString()).get("evaluationId"));
        return row;
    }

    /** The answers given in key's evaluation about key's member, by one voter when field is set. */
    static List<JsonObject> evaluationAnswers(StubServer s, JsonObject key, String field, String value) {
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement row : where(s, "evaluationAnswers", field, value)) {
            JsonObject answer = row.getAsJsonObject();
            if (answer.get("evaluationId").equals(key.get("evaluationId")) && answer.get("userId").equals(key.get("userId"))) {
                answers.add(answer);
            }
        }
        return answers;
    }

    /** pay_a .. effect_d: how often each question got each letter; sum_a .. sum_d over all four. */
    static JsonObject letterCounts(List<JsonObject> answers) {
        String[] questions = {"pay", "activities", "work", "effect"};
        String[] letters = {"a", "b", "c", "d"};
        JsonObject counts = new JsonObject();
        for (String letter : letters) {
            int sum = 0;
            for (int q = 0; q < questions.length; q++) {
                int n = 0;
                for (JsonObject answer : answers) {
                    if (answer.get("answers").getAsString().split(",")[q].equalsIgnoreCase(letter)) {
                        n++;
                    }
                }
                counts.addProperty(questions[q] + "_" + letter, String.valueOf(n));
                sum += n;
            }
            counts.addProperty("sum_" + letter, String.valueOf(sum));
        }
        return counts;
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

    /** Today's training sessions, timed from now as the data gives them in minutes. */
    static List<JsonElement> sessions(StubServer s, JsonObject user) {
        List<JsonElement> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement row : s.table("spotTrains")) {
            JsonObject session = row.getAsJsonObject().deepCopy();
            session.addProperty("startTime", format.format(new java.util.Date(now + session.get("startMinutes").getAsLong() * 60000)));
            session.addProperty("endTime", format.format(new java.util.Date(now + session.get("endMinutes").getAsLong() * 60000)));
            JsonObject signs = user == null ? null : signRecord(s, "trainSigns", user, session.get("timeId").getAsString());
            int flag = -1;
            if (signs != null) {
                flag = signs.get("signOut").getAsString().isEmpty() ? 1 : 2;
            }
            session.addProperty("signFlag", flag);
            rows.add(session);
        }
        return rows;
    }

    /** Whether the position sent (jd longitude, wd latitude) lies within the place's radius in metres. */
    static boolean near(JsonObject place, StubServer.Call call) {
        double lat1 = Math.toRadians(place.get("lat").getAsDouble());
        double lat2 = Math.toRadians(Double.parseDouble(call.param("wd")));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(call.param("jd")) - place.get("lng").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) <= place.get("radius").getAsDouble();
    }

    static JsonObject signRecord(StubServer s, String table, JsonObject user, String key) {
        for (JsonElement row : s.table(table)) {
            JsonObject record = row.getAsJsonObject();
            if (record.get("userId").equals(user.get("userId")) && record.get("key").getAsString().equals(key)) {
                return record;
            }
        }
        return null;
    }

    /** Type 1 signs in, 2 signs out; each once. */
    static JsonObject sign(StubServer s, String table, JsonObject user, String key, String type) {
        JsonObject record = signRecord(s, table, user, key);
        if (record == null) {
            record = new JsonObject();
            record.add("userId", user.get("userId"));
            record.addProperty("key", key);
            record.addProperty("signIn", "");
            record.addProperty("signOut", "");
            s.table(table).add(record);
        }
        String field = "1".equals(type) ? "signIn" : "signOut";
        if (!record.get(field).getAsString().isEmpty()) {
            return StubServer.result(3, "1".equals(type) ? "请勿重复签到" : "请勿重复签退");
        }
        record.addProperty(field, now());
        return StubServer.result(1, "1".equals(type) ? "签到成功" : "签退成功");
    }

    /** A member's sign times for one key: 1 on time, 0 absent. */
    static JsonObject signInfo(StubServer s, String table, JsonObject user, String key) {
        JsonObject record = signRecord(s, table, user, key);
        JsonObject info = new JsonObject();
        info.add("userId", user.get("userId"));
        info.add("userName", user.get("userName"));
        String in = record == null ? "" : record.get("signIn").getAsString();
        String out = record == null ? "" : record.get("signOut").getAsString();
        info.addProperty("signOnTime", in);
        info.addProperty("signOffTime", out);
        info.addProperty("signOnStatus", in.isEmpty() ? 0 : 1);
        info.addProperty("signOffStatus", out.isEmpty() ? 0 : 1);
        return info;
    }

    static int count(StubServer s, String table, String field, String value) {
        return where(s, table, field, value).size();
    }
}

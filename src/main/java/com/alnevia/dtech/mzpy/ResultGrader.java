package com.alnevia.dtech.mzpy;

import java.util.Arrays;

/**
 * 民主评议评分规则
 */
public class ResultGrader {
    /**
     * 若本组选项（问题）中有两个或两个以上的“D”，则此次评议为不称职
     * 否则，若此组中有一个“D”，则此次评议为基本称职
     * 否则，若此组中全部为“A”，则此次评议为优秀
     * 否则，此次评议为称职
     * @param answer1 选项1
     * @param answer2 选项2
     * @param answer3 选项3
     * @param answer4 选项4
     * @return 评议结果：字母'A','B','C','D'对应优秀、称职、基本称职、不称职
     */
    public static String grade(String answer1, String answer2, String answer3, String answer4) {
        // String concatenation turns a null answer into "null", which holds no A or D. So
        // "A","A","A",null gives "AAAnull" and is graded B.
        String answers = answer1 + answer2 + answer3 + answer4;
        return grade(answers);
    }

    /**
     * 若本组选项（问题）中有两个或两个以上的“D”，则此次评议为不称职
     * 否则，若此组中有一个“D”，则此次评议为基本称职
     * 否则，若此组中全部为“A”，则此次评议为优秀
     * 否则，此次评议为称职
     * @param answers 选项集合：length=4的包含A、B,C、D的字符串（英文大写）
     * @return 评议结果：字母'A','B','C','D'对应优秀、称职、基本称职、不称职
     */
    public static String grade(String answers) {
        char[] charArray = answers.toCharArray();
        // Sorting puts equal letters next to each other, so "DD" matches two D's anywhere in the
        // input. For example "DADB" sorts to "ABDD" and grades D.
        Arrays.sort(charArray);
        String result = new String(charArray);
        if(result.contains("DD")) {
            return "D";
        } else if(result.contains("D")) {
            return "C";
        } else if(result.contains("AAAA")) {
            return "A";
        } else {
            return "B";
        }
    }
}

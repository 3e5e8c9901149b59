/*
 * Holds nine public lists, one per record kind, so a whole data set travels as one object; names
 * such as book_group and master_exam match the shown entity tables.
 */
package torbevan.shahpasand.com.englishbookkosari.model;

import java.util.List;

public class AllData {
    public List<BookGroup> book_group;
    public List<BookSellList> book_sell_list;
    public List<ExamQuestion> exam_question;
    public List<HighLevelBook> high_level_book;
    public List<MasterExam> master_exam;
    public List<MasterGroup> master_group;
    public List<Partition> partition;
    public List<Product> product;
    public List<SubscriptionSell> subscription_sell;
}

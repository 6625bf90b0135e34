CREATE TABLE "contact" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "id" TEXT, "type" TEXT, "name" TEXT, "iconUrl" TEXT, "profession" TEXT, "hospital" TEXT, "section" TEXT, "imageTextServiceOpen" TEXT, "imageTextPrice" TEXT, "imageTextServicePurchased" TEXT, "dontDisturb" TEXT, "lastTopicId" TEXT, "lastContent" TEXT, "lastPostTime" TEXT, "lastMessageSent" TEXT, "unreadMessageCnt" TEXT, "showInContactList" TEXT, "showInChatList" TEXT, "cnt" INTEGER, "payOrderFlag" TEXT, "orderStatus" TEXT, "addStatus" TEXT, "lastReadTime" TEXT, "detail" TEXT, "groupType" TEXT, "officialFlag" TEXT, "addTime" TEXT, "integral" TEXT, "remark" TEXT);
CREATE TABLE "GuideCategory" ("ID" TEXT PRIMARY KEY, "Name" TEXT, "ParentID" TEXT, "OrderNo" TEXT, "PubDate" TEXT);
CREATE TABLE "disease" ("id" TEXT PRIMARY KEY, "name" TEXT, "sp" TEXT, "sectionId" TEXT);
CREATE TABLE "outLink" ("address" TEXT PRIMARY KEY, "loginId" TEXT, "replyId" TEXT, "title" TEXT, "content" TEXT, "picUri" TEXT, "flag" TEXT);
CREATE TABLE "medicine" ("id" TEXT PRIMARY KEY, "remark" TEXT, "showName" TEXT, "sp" TEXT, "remark2" TEXT, "sp2" TEXT, "referenceid" TEXT, "cateId1" TEXT);
CREATE TABLE "DownloadInfo" ("id" TEXT PRIMARY KEY, "createTime" TEXT, "clinicalID" TEXT, "clinicalTitle" TEXT, "fileUrl" TEXT, "departID" TEXT, "firstName" TEXT, "fileSavePath" TEXT, "fileSaveName" TEXT, "state" TEXT, "progress" INTEGER, "fileLength" INTEGER, "downloadStyle" TEXT, "code" TEXT);
CREATE TABLE "drug" ("id" TEXT PRIMARY KEY, "commonName" TEXT, "shortName" TEXT, "spec" TEXT);
CREATE TABLE "news" ("pkey" TEXT PRIMARY KEY, "replyId" TEXT, "orderIndex" INTEGER, "title" TEXT, "summary" TEXT, "iconUrl" TEXT, "linkUrl" TEXT, "postTime" TEXT, "voteFlag" INTEGER);
CREATE TABLE "recommendedGroup" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "id" TEXT, "replyId" TEXT, "topicId" INTEGER, "contactId" TEXT, "name" TEXT, "iconUrl" TEXT, "detail" TEXT);
CREATE TABLE "contactGroup" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "id" TEXT, "contactId" TEXT, "contactType" TEXT, "name" TEXT, "remark" TEXT, "iconUrl" TEXT, "profession" TEXT, "hospital" TEXT, "creator" TEXT, "delFlag" TEXT, "addTime" TEXT);
CREATE TABLE "inspection" ("id" TEXT PRIMARY KEY, "departments" TEXT, "category" TEXT, "title" TEXT, "introduction" TEXT, "normalValue" TEXT, "clinicalSignificance" TEXT, "announcement" TEXT, "checkingProcess" TEXT, "inspectionProjects" TEXT);
CREATE TABLE "GuideNew" ("ID" TEXT PRIMARY KEY, "UID" TEXT, "GuideName" TEXT, "PublishYear" TEXT, "Summary" TEXT, "Organization" TEXT, "Journal" TEXT, "Author" TEXT, "Year" TEXT, "Volume" TEXT, "Issue" TEXT, "GuideType" TEXT, "Creator" TEXT, "Audit" TEXT, "CategoryID" TEXT, "PubDate" TEXT, "EntryWord" TEXT, "downloadStatus" TEXT);
CREATE TABLE "setting" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "code" TEXT, "name" TEXT);
CREATE TABLE "productDrug" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "id" TEXT, "replyId" TEXT, "topicId" INTEGER, "pid" INTEGER, "partner_id" INTEGER, "show_name" TEXT, "show_byName" TEXT, "price" TEXT, "promotion_price" TEXT, "pic_extra" TEXT, "isDrugCollected" TEXT);
CREATE TABLE "newfriend" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "id" TEXT, "type" TEXT, "name" TEXT, "iconUrl" TEXT, "profession" TEXT, "hospital" TEXT, "remark" TEXT, "sourceName" TEXT, "addStatus" TEXT, "readStatus" TEXT, "invitationTime" TEXT);
CREATE TABLE "CalculatorNew" ("ID" TEXT PRIMARY KEY, "CategoryID" TEXT, "Title" TEXT, "SubTitle" TEXT, "Tag" TEXT, "CharTag" TEXT, "Audit" TEXT, "AuditDate" TEXT, "AuditStatus" TEXT, "PubDate" TEXT, "EntryWord" TEXT);
CREATE TABLE "CalculatorCategory" ("ID" TEXT PRIMARY KEY, "Name" TEXT, "ParentID" TEXT, "OrderNo" TEXT, "PubDate" TEXT, "isHadChild" INTEGER);
CREATE TABLE "reply" ("pkey" TEXT PRIMARY KEY, "loginId" TEXT, "id" INTEGER, "topicId" INTEGER, "content" TEXT, "doctorId" TEXT, "userId" TEXT, "officialId" TEXT, "msgType" TEXT, "postTime" TEXT, "picUrl" TEXT, "voiceUrl" TEXT, "duration" INTEGER, "msgSendStatus" TEXT, "sentStatus" TEXT, "showTimeFlag" TEXT, "commentType" TEXT, "comment" TEXT, "payrecordId" INTEGER, "extraItem1" TEXT, "extraItem2" TEXT, "atAccount" TEXT, "status" TEXT);
CREATE TABLE "phoneContact" ("localName" TEXT, "phoneNumber" TEXT PRIMARY KEY, "addStatus" TEXT, "dateTime" TEXT);
CREATE TABLE "section" ("id" TEXT PRIMARY KEY, "section" TEXT, "subSection" TEXT);
CREATE TABLE "symptom" ("id" TEXT PRIMARY KEY, "name" TEXT, "sp" TEXT);
CREATE TABLE "label" ("lblType" TEXT, "lblid" TEXT, "refType" TEXT, "refId" TEXT);
CREATE VIEW "medicine_lbl" AS
select id,remark,sp,referenceid from medicine where remark is not null
union select id, remark2 as remark, sp2 as sp,referenceid from medicine where remark2 is not null;

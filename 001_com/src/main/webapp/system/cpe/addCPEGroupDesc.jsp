<%@ include file="/common/head.jspf" %>
<%-- AddCPEGroupDesc "success": the group added or deleted (groupId, grade: its descriptor, delFlag), and the
     UT groups after it (allGroups, read again). --%>
<html>
<head><title>Add CPEGroup Desc</title></head>
<body>
<h2>Add CPEGroup Desc</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>groupId</td><td><ww:property value="groupId"/></td></tr>
  <tr><td>grade</td><td><ww:property value="grade"/></td></tr>
  <tr><td>delFlag</td><td><ww:property value="delFlag"/></td></tr>
</table>
<p>Groups:</p>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Group</th><th>Service descriptor</th></tr>
<ww:iterator value="allGroups">
  <tr><td><ww:property value="id"/></td><td><ww:property value="descriptor"/></td></tr>
</ww:iterator>
</table>
</body>
</html>

<%@ include file="/common/head.jspf" %>
<%-- UtSelectNeAction "success": the UTs of the NE's UT performance files in cpes, each row with a radio
     cpeEid (its EID, the second column) to query its records (utRecordQuery.action). --%>
<html>
<head><title>Ut Select Ne</title></head>
<body>
<h2>Ut Select Ne</h2>
<form action="<%= request.getContextPath() %>/performance/utperfrecordquery/utRecordQuery.action" method="post">
<input type="hidden" name="btsId" value="<ww:property value="btsId"/>"/><input type="hidden" name="neKey" value="<ww:property value="neKey"/>"/><input type="hidden" name="neName" value="<ww:property value="neName"/>"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>EID</th><th></th><th></th><th></th><th></th><th></th><th></th><th></th></tr>
<ww:iterator value="cpes" status="row">
  <tr><td><input type="radio" name="cpeEid" value="<ww:property value="top[1]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<input type="submit" value="Ut Record Query"/>
</form>
</body>
</html>

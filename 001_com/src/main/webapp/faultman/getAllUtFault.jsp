<%@ include file="/common/head.jspf" %>
<%-- GetAllUtFaultAction's "success": the query form (NE: getAllBTS's, severity, content, UTs from an EID),
     its pages, and the UT events, each row with a radio faultId to open it (getUtFault.action). --%>
<html>
<head><title>Ut Fault</title></head>
<body>
<h2>Ut Fault</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/getAllUtFault.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><option value="">all</option><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Severity</td><td><select name="severityList"><option value="">all</option><ww:iterator value="{1, 2, 3, 4, 5, 6}"><option value="<ww:property/>"<ww:if test="top == severityList"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(top, 'description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
  <tr><td>UTs from EID (hex)</td><td><input type="hidden" name="selectut" value="2"/><input type="text" name="starteid" value="<ww:property value="starteid"/>"/> count <input type="text" name="utCount" value="<ww:property value="utCount"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
<ww:if test="pages > 1">Page <ww:property value="pageIndex"/> / <ww:property value="pages"/> (<ww:property value="records"/>)
  <ww:if test="previse"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex - 1"/>">Previous</button></ww:if>
  <ww:if test="next"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex + 1"/>">Next</button></ww:if></ww:if>
</form>
<form action="<%= request.getContextPath() %>/faultman/getUtFault.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>EID</th><th>User</th><th>Group</th><th>BTS id</th><th>Timestamp</th><th>Content</th><th>Severity</th><th>Status</th><th>Table</th><th>Fault type</th></tr>
<ww:iterator value="faults" status="row">
  <tr><td><input type="radio" name="faultId" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<input type="submit" value="Get Ut Fault"/>
</form>
</body>
</html>

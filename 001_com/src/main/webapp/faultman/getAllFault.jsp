<%@ include file="/common/head.jspf" %>
<%-- GetAllFaultAction's "success": the query form (NE: getAllBTS's; severity: conf/fault/severity_<pf>.xml;
     dates yyyy-MM-dd), its pages, and the events, each row with a radio faultId to open it (getFault.action). --%>
<html>
<head><title>Fault</title></head>
<body>
<h2>Fault</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/getAllFault.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><option value="">all</option><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Severity</td><td><select name="severityList"><option value="">all</option><ww:iterator value="{1, 2, 3, 4, 5, 6}"><option value="<ww:property/>"<ww:if test="top == severityList"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(top, 'description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
  <tr><td>From</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>To</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
<ww:if test="pages > 1">Page <ww:property value="pageIndex"/> / <ww:property value="pages"/> (<ww:property value="records"/>)
  <ww:if test="previse"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex - 1"/>">Previous</button></ww:if>
  <ww:if test="next"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex + 1"/>">Next</button></ww:if></ww:if>
</form>
<form action="<%= request.getContextPath() %>/faultman/getFault.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>NE</th><th>Entity type</th><th>Entity index</th><th>Fault type</th><th>Fault code</th><th>Severity</th><th>Time</th><th>Content</th><th>Timestamp</th></tr>
<ww:iterator value="faults" status="row">
  <tr><td><input type="radio" name="faultId" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<input type="submit" value="Get Fault"/>
</form>
</body>
</html>

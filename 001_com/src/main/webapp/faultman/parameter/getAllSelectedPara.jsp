<%@ include file="/common/head.jspf" %>
<%-- GetAllSelectedParaAction's "success": the monitored performance parameters in paras (id, names, table
     names), each row with a radio id to stop monitoring it (deleteSelectedPara.action); a link to the form
     of addSelectedPara.action. --%>
<html>
<head><title>Selected Para</title></head>
<body>
<h2>Selected Para</h2>
<p><a href="<%= request.getContextPath() %>/faultman/parameter/addSelectedPara_input.jsp">Add Selected Para</a></p>
<form action="<%= request.getContextPath() %>/faultman/parameter/deleteSelectedPara.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Parameter (cn)</th><th>Parameter (en)</th><th>Table (cn)</th><th>Table (en)</th></tr>
<ww:iterator value="paras" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Delete Selected Para"/>
</form>
</body>
</html>

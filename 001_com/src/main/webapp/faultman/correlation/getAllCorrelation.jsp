<%@ include file="/common/head.jspf" %>
<%-- GetAllCorrelationAction's "success": the correlation policies in correlations, each row with a radio
     id to open it for a change (getCorrelation.action, flag 1) or remove it (removeCorrelation.action); a
     link to the form of addCorrelation.action. --%>
<html>
<head><title>Correlation</title></head>
<body>
<h2>Correlation</h2>
<p><a href="<%= request.getContextPath() %>/faultman/correlation/addCorrelation_input.jsp">Add Correlation</a></p>
<form action="<%= request.getContextPath() %>/faultman/correlation/getCorrelation.action" method="post">
<input type="hidden" name="flag" value="1"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>NE id</th><th>Correlated NE id</th><th>Alarm code</th><th>Correlated alarm code</th><th>Entity type</th><th>Correlated entity type</th><th>Entity index</th><th>Correlated entity index</th><th>NE</th><th>Correlated NE</th></tr>
<ww:iterator value="correlations" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Correlation"/>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/correlation/removeCorrelation.action" value="Remove Correlation"/>
</form>
</body>
</html>
